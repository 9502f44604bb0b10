// Stand-in for the Google Maps SDK (its map needs Google Play services, which no machine here has):
// a marker image; getBitmap is the stand-in's own, for reading which image a marker got.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
