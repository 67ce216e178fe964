package com.belmelio.infish.database.species;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity for one fish species; Serializable because the species list travels inside an
 * Intent extra with the diary details.
 */
@Entity(tableName = "Species")
public class Species implements Serializable {
    /**
     * Room key. Every field is part of the serialized form, so a new field must itself be
     * Serializable.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    /**
     * Remote species id.
     */
    @ColumnInfo(name = "pk")
    public int pk;

    @ColumnInfo(name = "name")
    public String name;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
