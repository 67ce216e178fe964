package com.belmelio.infish.web.services.stocking;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one stocking event of the server's stocking list.
 */
public class StockResponse {

    @SerializedName("id")
    private int id;

    /**
     * ISO date, "yyyy-MM-dd" optionally followed by a time.
     */
    @SerializedName("stock_date")
    private String stockDate;

    /**
     * Species name, e.g. "Brown Trout".
     */
    @SerializedName("species")
    private String species;

    /**
     * A long, so counts beyond int range still parse.
     */
    @SerializedName("number")
    private long number;

    /**
     * Total weight in kilograms.
     */
    @SerializedName("weight")
    private float weight;

    /**
     * Name of the water stocked; it is matched against the water body names.
     */
    @SerializedName("water_name")
    private String waterName;

    public int getId() {
        return id;
    }

    public String getStockDate() {
        return stockDate;
    }

    public String getSpecies() {
        return species;
    }

    public long getNumber() {
        return number;
    }

    /**
     * A float keeps about seven significant digits, so large weights are rounded.
     */
    public float getWeight() {
        return weight;
    }

    public String getWaterName() {
        return waterName;
    }
}
