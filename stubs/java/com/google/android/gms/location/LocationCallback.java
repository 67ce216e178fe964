/* Stand-in for Google Play services' LocationCallback (see FusedLocationProviderClient): told each batch of fixes. */
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
