package com.belmelio.infish.database.waterbody;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "waterbody")
public class WaterBody implements Serializable {
    /**
     * Room assigns a fresh value on insert while this is 0, which is why the helper never sets it.
     * No other column is declared unique, so insertAll's REPLACE strategy only replaces on a
     * matching _id, and two rows can share a pk.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    public int pk;

    /**
     * Holds the source's "modified" text exactly as received; it is never parsed.
     */
    @ColumnInfo(name = "lastChanged")
    public String lastChanged;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "region")
    public String region;

    @ColumnInfo(name = "category")
    public String category;

    @ColumnInfo(name = "webcam_url")
    public String webcamUrl;

    @ColumnInfo(name = "lake_level")
    public String lakeLevel;

    @ColumnInfo(name = "lake_level_updated")
    public String lakeLevelUpdated;

    @ColumnInfo(name = "lake_level_comment")
    public String lakeLevelComment;

    /**
     * The helper stores only "yes" or the empty string here.
     */
    @ColumnInfo(name = "stocking")
    public String stocking;

    @ColumnInfo(name = "news")
    public String news;

    /**
     * Holds an angler-access map name with ".webp" removed, or the empty string when the map file
     * lists none.
     */
    @ColumnInfo(name = "angler_access")
    public String anglerAccess;

    /**
     * getId and setId read and write _id under a different name.
     */
    public int getId() { return _id; }

    public void setId(int _id) {
        this._id = _id;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getLastChanged() {
        return lastChanged;
    }

    public void setLastChanged(String lastChanged) {
        this.lastChanged = lastChanged;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getWebcamUrl() {
        return webcamUrl;
    }

    public void setWebcamUrl(String webcamUrl) {
        this.webcamUrl = webcamUrl;
    }

    public String getLakeLevel() {
        return lakeLevel;
    }

    public void setLakeLevel(String lakeLevel) {
        this.lakeLevel = lakeLevel;
    }

    public String getLakeLevelUpdated() {
        return lakeLevelUpdated;
    }

    public void setLakeLevelUpdated(String lakeLevelUpdated) {
        this.lakeLevelUpdated = lakeLevelUpdated;
    }

    public String getLakeLevelComment() {
        return lakeLevelComment;
    }

    public void setLakeLevelComment(String lakeLevelComment) {
        this.lakeLevelComment = lakeLevelComment;
    }

    public String getStocking() {
        return stocking;
    }

    public void setStocking(String stocking) {
        this.stocking = stocking;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getAnglerAccess() {
        return anglerAccess;
    }

    public void setAnglerAccess(String anglerAccess) {
        this.anglerAccess = anglerAccess;
    }
}
