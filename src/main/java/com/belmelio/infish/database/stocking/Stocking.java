package com.belmelio.infish.database.stocking;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one stocking event; numbers are kept as their text forms.
 */
@Entity(tableName = "Stocking")
public class Stocking {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    /**
     * ISO date ("yyyy-MM-dd..."), compared with strftime in the last-year query.
     */
    @ColumnInfo(name = "stock_date")
    public String stockDate;

    /**
     * Text, not a number. Text order puts "10" before "9", so parse before summing or comparing.
     */
    @ColumnInfo(name = "weight")
    public String weight;

    @ColumnInfo(name = "pk")
    public String pk;

    @ColumnInfo(name = "species")
    public String species;

    @ColumnInfo(name = "number")
    public String number;

    /**
     * Name of the water stocked, not its pk.
     */
    @ColumnInfo(name = "water")
    public String water;

    public String getStockDate() {
        return stockDate;
    }

    /**
     * The value must start with an ISO date. Otherwise SQLite's strftime gives null and the row
     * drops out of the last-year query.
     */
    public void setStockDate(String stockDate) {
        this.stockDate = stockDate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * There is no getPk. Room reads this public field directly.
     */
    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }
}
