package app.ui.player;

import android.os.Handler;
import android.view.WindowManager;

import org.obnolor.ecalman.ui.components.player.AudioService;

/**
 * Slides the service's floating view horizontally one step per run until it reaches an edge.
 */
public final class SnapToEdgeRunnable implements Runnable {

    public final AudioService $service;
    public final float $MARGIN;
    public final int $leftX;
    public final int $STEP_X;
    public final Handler $Handler;


    public SnapToEdgeRunnable(AudioService $service, float $MARGIN, int $leftX, int $STEP_X, Handler $Handler) {
        this.$service = $service;
        this.$MARGIN = $MARGIN;
        this.$leftX = $leftX;
        this.$STEP_X = $STEP_X;
        this.$Handler = $Handler;
    }


    @Override
    public void run() {
        // Nothing to do once the view rests on either edge
        boolean top = ($service.layoutParams.x == 0) || ($service.layoutParams.x == $service.rightEdgeX);
        if (!top) {
            // Within MARGIN of either edge the view jumps straight to leftX and stops reposting.
            boolean left = ($service.layoutParams.x < $MARGIN) || ($service.layoutParams.x > (($service.rightEdgeX - $MARGIN)));
            if (left) {
                $service.layoutParams.x = $leftX;
                $service.windowManager.updateViewLayout(AudioService.getRootView(this.$service), $service.layoutParams);
            } else {
                // Otherwise moves by MARGIN * STEP_X, with the cast truncating toward zero (MARGIN
                // 10.5, STEP_X -1 gives -10), then repeats after slideSpeed milliseconds.
                $service.layoutParams.x = $service.layoutParams.x + (int) ($MARGIN * $STEP_X);
                $service.windowManager.updateViewLayout(AudioService.getRootView(this.$service), $service.layoutParams);
                $Handler.postDelayed(this, $service.slideSpeed);
            }
        }
    }
}
