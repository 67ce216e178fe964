/*
 * Room entity for one row of the Regulations table, holding a title, a water name and two text
 * keys. RegulationsDBHelper fills it from regs.json and later uses the keys to look up a catch
 * matrix and a method matrix.
 */
package com.belmelio.infish.database.regulations;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Regulations")
public class Regulation {
    /**
     * New objects keep 0 here. The insert binds that 0 and nullif turns it into NULL, so SQLite
     * assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "catchMatrix")
    public String catchMatrix;

    @ColumnInfo(name = "fishingMatrix")
    public String fishingMatrix;

    @ColumnInfo(name = "water")
    public String water;

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatchMatrix() {
        return catchMatrix;
    }

    public void setCatchMatrix(String catchMatrix) {
        this.catchMatrix = catchMatrix;
    }

    public String getFishingMatrix() {
        return fishingMatrix;
    }

    public void setFishingMatrix(String fishingMatrix) {
        this.fishingMatrix = fishingMatrix;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }
}
