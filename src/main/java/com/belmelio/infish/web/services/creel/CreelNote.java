/*
 * Holds the fields of a new trip for Gson to write as JSON under the snake_case keys given in the
 * annotations. A caller fills in only the fields it needs through the setters. There are no
 * getters, so from Java the object is only written to and then serialized. Every field is a
 * String, including the no-catch flag, so each value goes out as a JSON string.
 */
package com.belmelio.infish.web.services.creel;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a new creel (trip); null fields are left out of the JSON.
 */
public class CreelNote {

    @SerializedName("trip_date")
    private String tripDate;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    /**
     * Water body id, or null for a free-text location.
     */
    @SerializedName("location")
    private String location;

    /**
     * The free-text place name; the comment on location says when location is null instead.
     */
    @SerializedName("other_location")
    private String otherLocation;

    /**
     * Stored as text, so whatever string the caller sets is sent as a JSON string rather than a
     * JSON boolean.
     */
    @SerializedName("no_catch_confirmed")
    private String noCatchConfirmed;

    @SerializedName("note_message")
    private String noteMessage;

    @SerializedName("method")
    private String method;

    @SerializedName("fishing_from")
    private String fishingFrom;

    /**
     * Each setter only stores its argument, and passing null takes a field back out of the
     * request.
     */
    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOtherLocation(String otherLocation) {
        this.otherLocation = otherLocation;
    }

    public void setNoCatchConfirmed(String noCatchConfirmed) {
        this.noCatchConfirmed = noCatchConfirmed;
    }

    public void setNoteMessage(String noteMessage) {
        this.noteMessage = noteMessage;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setFishingFrom(String fishingFrom) {
        this.fishingFrom = fishingFrom;
    }
}
