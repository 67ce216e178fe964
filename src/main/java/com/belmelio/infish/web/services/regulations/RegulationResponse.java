package com.belmelio.infish.web.services.regulations;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one regulation of the server's list; the two matrix values are id_string values
 * of the catch and method matrices, not their pks.
 */
public class RegulationResponse {

    @SerializedName("title")
    private String title;

    /**
     * Camel-case key, unlike the snake_case keys of the other responses.
     */
    @SerializedName("catchMatrix")
    private String catchMatrix;

    /**
     * Holds an id_string, like catchMatrix.
     */
    @SerializedName("fishingMatrix")
    private String fishingMatrix;

    /**
     * Water body pk as text.
     */
    @SerializedName("water")
    private String water;

    public String getTitle() {
        return title;
    }

    public String getCatchMatrix() {
        return catchMatrix;
    }

    public String getFishingMatrix() {
        return fishingMatrix;
    }

    public String getWater() {
        return water;
    }
}
