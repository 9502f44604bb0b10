// Stand-in for the Google Maps SDK (its map needs Google Play services, which no machine here has):
// called back with the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
