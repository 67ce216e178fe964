/* Stand-in for Google Maps' UiSettings (see GoogleMap): which controls and gestures the map offers. */
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Only stored: the blank map shows no controls or gestures, unlike Google Maps.
     */
    boolean zoomControls;
    boolean rotateGestures = true;
    boolean tiltGestures = true;
    boolean indoorLevelPicker = true;
    boolean mapToolbar = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPicker = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }
}
