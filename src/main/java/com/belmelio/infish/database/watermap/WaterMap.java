package com.belmelio.infish.database.watermap;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one map point of a water; also read straight from the server's JSON, so the
 * JSON keys are the field names.
 */
@Entity(tableName = "WaterMap")
public class WaterMap {
    /**
     * The key of this table is "id", not "_id".
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    /**
     * Field names double as JSON keys and column names, so renaming one breaks both the JSON read
     * and the table.
     */
    @ColumnInfo(name = "lastChanged")
    public String lastChanged;

    @ColumnInfo(name = "name")
    public String name;

    /**
     * Decimal degrees as text; the water list parses it as a float.
     */
    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    /**
     * Water body pk as text.
     */
    @ColumnInfo(name = "water")
    public String water;

    /**
     * A row read from JSON with a non-zero id keeps it as its key. Room generates a key only for
     * 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getLatitude() {
        return latitude;
    }

    /**
     * Must be a plain decimal such as "-42.88" for the float parse. Empty or other text cannot be
     * read as a float.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }
}
