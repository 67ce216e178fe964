/*
 * Stand-in for Google Play services' FusedLocationProviderClient (see LocationServices). A device's
 * fused provider isn't rebuilt: this one listens to the platform LocationManager's enabled providers
 * (GPS first when high accuracy is asked) and hands each fix to the callback on the given looper,
 * starting with the last known fix when there is one.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            removeLocationUpdates(callback);
            LocationListener listener = location ->
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            List<String> providers = providers(request);
            for (String provider : providers) {
                // The platform gets the request's minimum interval as its time filter and no
                // distance filter, so fixes may come as often as that minimum allows; in Play
                // services the minimum only caps the rate and the request's own interval sets the
                // usual pace.
                manager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, 0f, listener, looper);
            }
            listeners.put(callback, listener);
            Location last = lastKnown(providers);
            if (last != null) new Handler(looper).post(() -> {
                if (listeners.get(callback) == listener) listener.onLocationChanged(last);
            });
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private List<String> providers(LocationRequest request) {
        List<String> providers = new ArrayList<>();
        List<String> enabled = manager.getProviders(true);
        if (request.priority == Priority.PRIORITY_HIGH_ACCURACY && enabled.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnown(List<String> providers) {
        Location newest = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }
}
