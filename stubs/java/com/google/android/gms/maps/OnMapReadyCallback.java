/* Stand-in for Google Maps' OnMapReadyCallback (see SupportMapFragment): told when the map can be used. */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
