/*
 * Stand-in for Google Maps' GoogleMap (com.google.android.gms:play-services-maps), which no registry
 * reachable here serves. The renderer isn't rebuilt: the map is the blank view of its
 * SupportMapFragment, which keeps the camera, markers, style and settings, and turns a tap into the
 * point under it. The view shows the camera's target at its centre, 256 * 2^zoom dp to the 360
 * degrees of longitude, the same scale for latitude.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_TERRAIN = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private float minZoom = 2;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private OnMapClickListener clickListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera);
        camera = new CameraPosition(next.target, Math.max(next.zoom, minZoom));
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    /** Moves at once: the blank view has nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Takes a style that is a JSON array of rules; returns false and keeps the old one otherwise. */
    public boolean setMapStyle(MapStyleOptions options) {
        try {
            if (options != null) new JSONArray(options.getJson());
        } catch (JSONException e) {
            return false;
        }
        style = options;
        return true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check, where the real map throws SecurityException without location
        // permission.
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        // A null position is kept here; the real map throws IllegalArgumentException.
        added[0] = new Marker(options.getPosition(), () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    /** A tap on the view at x, y pixels: the click listener gets the point under it. */
    void tap(float x, float y) {
        if (clickListener == null) return;
        float pixelsPerDegree = (float) (256 * Math.pow(2, camera.zoom) / 360
                * view.getResources().getDisplayMetrics().density);
        double longitude = camera.target.longitude + (x - view.getWidth() / 2f) / pixelsPerDegree;
        // Linear in latitude, unlike the real map's Mercator projection.
        double latitude = camera.target.latitude - (y - view.getHeight() / 2f) / pixelsPerDegree;
        clickListener.onMapClick(new LatLng(latitude, longitude));
    }
}
