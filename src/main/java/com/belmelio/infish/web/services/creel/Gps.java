package com.belmelio.infish.web.services.creel;

import com.google.gson.annotations.SerializedName;

/**
 * Where a creel was recorded, as the server's "gps" object.
 */
public class Gps {

    /**
     * Decimal degrees. A missing key leaves 0.0, the primitive default.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
