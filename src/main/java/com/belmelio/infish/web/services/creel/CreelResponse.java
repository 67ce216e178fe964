/*
 * Gson-mapped creel as returned by the creel list, create and update endpoints, including its
 * nested catches. InfishCreelService flattens it into an AnglerCreel row. It turns gps into
 * latitude and longitude strings and the nested catches into AnglerCreelCatch rows. Photos are
 * never stored locally.
 */
package com.belmelio.infish.web.services.creel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreelResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("trip_date")
    private String tripDate;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    /**
     * Integer, so a creel without a location keeps null, and String.valueOf turns it into the text
     * "null" in the local row.
     */
    @SerializedName("location")
    private Integer location;

    @SerializedName("other_location")
    private String otherLocation;

    /**
     * May be null, in which case InfishCreelService stores "0" for both coordinates.
     */
    @SerializedName("gps")
    private Gps gps;

    @SerializedName("fishing_from")
    private String fishingFrom;

    @SerializedName("method")
    private String method;

    @SerializedName("note_message")
    private String noteMessage;

    @SerializedName("no_catch_confirmed")
    private boolean noCatchConfirmed;

    @SerializedName("photos")
    private List<String> photos;

    /**
     * Null when the key is absent, and getCreels then inserts no catches for this creel.
     */
    @SerializedName("catches")
    private List<CreelCatchResponse> catches;

    public int getId() {
        return id;
    }

    public String getTripDate() {
        return tripDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getLocation() {
        return location;
    }

    public String getOtherLocation() {
        return otherLocation;
    }

    public Gps getGps() {
        return gps;
    }

    public String getFishingFrom() {
        return fishingFrom;
    }

    public String getMethod() {
        return method;
    }

    public String getNoteMessage() {
        return noteMessage;
    }

    public boolean isNoCatchConfirmed() {
        return noCatchConfirmed;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<CreelCatchResponse> getCatches() {
        return catches;
    }
}
