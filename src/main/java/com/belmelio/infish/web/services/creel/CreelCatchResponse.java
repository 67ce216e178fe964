/*
 * Gson-mapped catch record returned by the catch create and update endpoints and nested in each
 * creel's catches list. Fields are read-only after parsing. InfishCreelService turns each one into
 * a string for the local AnglerCreelCatch table.
 */
package com.belmelio.infish.web.services.creel;

import com.google.gson.annotations.SerializedName;

public class CreelCatchResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("creel")
    private int creel;

    @SerializedName("method")
    private String method;

    @SerializedName("fishing_from")
    private String fishingFrom;

    /**
     * Primitive int, so a missing or null species parses as 0 and is stored locally as "0".
     */
    @SerializedName("species")
    private int species;

    @SerializedName("other_species")
    private String otherSpecies;

    /**
     * Integer rather than int, so a missing length stays null, and String.valueOf in
     * InfishCreelService then stores the text "null".
     */
    @SerializedName("fork_length_mm")
    private Integer forkLengthMm;

    @SerializedName("length_measured")
    private boolean lengthMeasured;

    /**
     * Same as fork length: a null weight becomes the string "null" in the local table.
     */
    @SerializedName("weight_g")
    private Integer weightG;

    @SerializedName("weight_measured")
    private boolean weightMeasured;

    @SerializedName("status")
    private String status;

    @SerializedName("sex")
    private String sex;

    public int getId() {
        return id;
    }

    public int getCreel() {
        return creel;
    }

    public String getMethod() {
        return method;
    }

    public String getFishingFrom() {
        return fishingFrom;
    }

    public int getSpecies() {
        return species;
    }

    public String getOtherSpecies() {
        return otherSpecies;
    }

    public Integer getForkLengthMm() {
        return forkLengthMm;
    }

    public boolean isLengthMeasured() {
        return lengthMeasured;
    }

    public Integer getWeightG() {
        return weightG;
    }

    public boolean isWeightMeasured() {
        return weightMeasured;
    }

    public String getStatus() {
        return status;
    }

    public String getSex() {
        return sex;
    }
}
