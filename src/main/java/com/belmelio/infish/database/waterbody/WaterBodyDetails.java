/*
 * Pairs a WaterBody with an optional map location and caches the last distance computed to a given
 * point, in kilometres. fetchAllWaterBodyDetailsAsync sets the location. The no-argument
 * getDistance returns the cached value, which is 0 until the first computation.
 */
package com.belmelio.infish.database.waterbody;

import android.location.Location;

public class WaterBodyDetails {
    private Location location;
    private Float distance = 0.0f;
    private final WaterBody waterBody;

    WaterBodyDetails(WaterBody waterBody){
        this.waterBody = waterBody;
    }

    public WaterBody getWaterBody() {
        return this.waterBody;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return this.location;
    }

    /**
     * With no location, the value 9999999 is used, far beyond any distance on Earth. Otherwise
     * distanceTo gives metres, which are divided into kilometres, so 2500 m becomes 2.5.
     */
    public Float getDistance(float lat, float lon) {
        if (this.location == null) {
            this.distance = 9999999f;
        } else {
            Location userLocation = new Location("userloc");
            userLocation.setLatitude(lat);
            userLocation.setLongitude(lon);
            this.distance = this.location.distanceTo(userLocation) / 1000;
        }
        return this.distance;
    }

    public Float getDistance() {
        return this.distance;
    }

}
