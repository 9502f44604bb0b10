// Stand-in for the Google Maps SDK (its map needs Google Play services, which no machine here has):
// one camera move, kept as its target (or bounds and padding) and zoom; the getters are the
// stand-in's own, for reading what the map was asked to show.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The centre to move to, or null for a bounds move. */
    public LatLng getTarget() {
        return target;
    }

    /** The zoom level, or NaN when the move leaves the zoom to the bounds. */
    public float getZoom() {
        return zoom;
    }

    /** The area to fit, or null for a centre move. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Pixels kept free around the bounds. */
    public int getPadding() {
        return padding;
    }
}
