package com.belmelio.infish.web.services.species;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one species of the server's species list.
 */
public class SpeciesResponse {

    /**
     * Primitive, so a missing id reads 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
