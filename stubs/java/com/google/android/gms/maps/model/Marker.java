/* Stand-in for Google Maps' Marker (see GoogleMap): a marker on the map, with a title its info window shows. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final Runnable onRemove;
    private String title;
    private boolean infoWindowShown;

    public Marker(LatLng position, Runnable onRemove) {
        this.position = position;
        this.onRemove = onRemove;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        infoWindowShown = false;
        onRemove.run();
    }
}
