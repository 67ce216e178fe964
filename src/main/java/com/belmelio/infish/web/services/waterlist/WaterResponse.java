/*
 * Holds one water from the waters endpoint's JSON list, with each field bound to a snake_case key
 * through SerializedName, for example getting_there to gettingThere. The waters service hands a
 * list of these to the water body table filler. Every value arrives as text except id. An absent
 * key leaves the field null, or 0 for id.
 */
package com.belmelio.infish.web.services.waterlist;

import com.google.gson.annotations.SerializedName;

public class WaterResponse {

    /**
     * Keys whose annotation matches the field name still carry SerializedName, so every field is
     * bound the same way.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    @SerializedName("region")
    private String region;

    @SerializedName("category")
    private String category;

    /**
     * Primitive int, so a missing or null id reads as 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    /**
     * Kept as the raw string from the server; nothing here parses it as a date.
     */
    @SerializedName("modified")
    private String modified;

    /**
     * Renaming a Java field keeps the binding, because only the annotation string decides which
     * JSON key fills it.
     */
    @SerializedName("getting_there")
    private String gettingThere;

    @SerializedName("background")
    private String background;

    @SerializedName("rec_fish_management")
    private String recFishManagement;

    @SerializedName("angling_notes")
    private String anglingNotes;

    @SerializedName("protect_waters")
    private String protectWaters;

    @SerializedName("sustain_management")
    private String sustainManagement;

    @SerializedName("hydro_generation")
    private String hydroGeneration;

    @SerializedName("native_fish_management")
    private String nativeFishManagement;

    @SerializedName("pest_fish_management")
    private String pestFishManagement;

    @SerializedName("water_level_management")
    private String waterLevelManagement;

    /**
     * Text like every descriptive field; no number parsing happens for lake_levels.
     */
    @SerializedName("lake_levels")
    private String lakeLevels;

    @SerializedName("environ_cultural")
    private String environCultural;

    @SerializedName("reminder")
    private String reminder;

    @SerializedName("rec_use")
    private String recUse;

    @SerializedName("boating")
    private String boating;

    /**
     * Separate from reminder: the JSON carries both the remember and the reminder keys, each bound
     * to its own field.
     */
    @SerializedName("remember")
    private String remember;

    /**
     * Getters and setters only read and write the fields; Gson fills the fields directly by
     * reflection, not through the setters.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * region and category are plain strings; this class does no lookup or validation on them.
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getGettingThere() {
        return gettingThere;
    }

    public void setGettingThere(String gettingThere) {
        this.gettingThere = gettingThere;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getRecFishManagement() {
        return recFishManagement;
    }

    public void setRecFishManagement(String recFishManagement) {
        this.recFishManagement = recFishManagement;
    }

    public String getAnglingNotes() {
        return anglingNotes;
    }

    public void setAnglingNotes(String anglingNotes) {
        this.anglingNotes = anglingNotes;
    }

    public String getProtectWaters() {
        return protectWaters;
    }

    public void setProtectWaters(String protectWaters) {
        this.protectWaters = protectWaters;
    }

    public String getSustainManagement() {
        return sustainManagement;
    }

    public void setSustainManagement(String sustainManagement) {
        this.sustainManagement = sustainManagement;
    }

    public String getHydroGeneration() {
        return hydroGeneration;
    }

    public void setHydroGeneration(String hydroGeneration) {
        this.hydroGeneration = hydroGeneration;
    }

    public String getNativeFishManagement() {
        return nativeFishManagement;
    }

    public void setNativeFishManagement(String nativeFishManagement) {
        this.nativeFishManagement = nativeFishManagement;
    }

    public String getPestFishManagement() {
        return pestFishManagement;
    }

    public void setPestFishManagement(String pestFishManagement) {
        this.pestFishManagement = pestFishManagement;
    }

    public String getWaterLevelManagement() {
        return waterLevelManagement;
    }

    public void setWaterLevelManagement(String waterLevelManagement) {
        this.waterLevelManagement = waterLevelManagement;
    }

    public String getLakeLevels() {
        return lakeLevels;
    }

    public void setLakeLevels(String lakeLevels) {
        this.lakeLevels = lakeLevels;
    }

    public String getEnvironCultural() {
        return environCultural;
    }

    public void setEnvironCultural(String environCultural) {
        this.environCultural = environCultural;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getRecUse() {
        return recUse;
    }

    public void setRecUse(String recUse) {
        this.recUse = recUse;
    }

    public String getBoating() {
        return boating;
    }

    public void setBoating(String boating) {
        this.boating = boating;
    }

    public String getRemember() {
        return remember;
    }

    /**
     * No equals or hashCode is defined, so two responses compare by identity.
     */
    public void setRemember(String remember) {
        this.remember = remember;
    }
}
