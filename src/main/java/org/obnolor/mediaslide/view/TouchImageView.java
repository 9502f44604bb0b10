/*
 * Pinch zoom for an image. A ScaleGestureDetector is fed every touch. At the first scale event it
 * switches the view to the matrix scale type and scales a matrix copied from the one the old scale
 * type drew with. The running zoom is the product of the clamped factors, kept between 1 and
 * MAX_ZOOM.
 */
package org.obnolor.mediaslide.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gallery's image view: a pinch zooms the shown image in, up to four times, around the
 * fingers. Zooming back out to the start size restores the scale type set before the pinch.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept from the start of the pinch and put back when the zoom returns to about 1.
     */
    private ScaleType unzoomedScaleType;
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Unzoomed, the pinch starts from the matrix that the current scale type draws with.
                if (getScaleType() != ScaleType.MATRIX) {
                    unzoomedScaleType = getScaleType();
                    zoomMatrix.set(getImageMatrix());
                    zoom = 1f;
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamps the step so zoom stays within 1 to MAX_ZOOM. At zoom 3, a factor of 1.5
                // becomes 4 / 3, giving 4. At zoom 1.2, a factor of 0.5 becomes 1 / 1.2, giving 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // Float products rarely land on exactly 1, so anything under 1.01 counts as
                // unzoomed; the old matrix is replaced at the next pinch start.
                if (zoom < 1.01f) {
                    setScaleType(unzoomedScaleType);
                } else {
                    zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(zoomMatrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returns true for every event so the view keeps receiving the whole gesture.
        return true;
    }
}
