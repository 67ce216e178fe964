package com.belmelio.infish.database.catchmatrix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of size and bag limits; every column except the generated key is stored as nullable
 * text.
 */
@Entity(tableName = "CatchMatrix")
public class CatchMatrix {

    /**
     * Left at 0 on insert so the database assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;

    @ColumnInfo(name = "id_string")
    public String idString;

    /**
     * Kept as the text received. Nothing here parses it, so any unit or wording in the value is
     * stored unchanged.
     */
    @ColumnInfo(name = "minimum_size")
    public String minimumSize;

    /**
     * Also text, and may be null like every other column but _id.
     */
    @ColumnInfo(name = "bag_limit")
    public String bagLimit;

    @ColumnInfo(name = "note")
    public String note;

    /**
     * Remote key as text; regulations refer to a catch matrix by this value.
     */
    @ColumnInfo(name = "pk")
    public String pk;

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public String getMinimumSize() {
        return minimumSize;
    }

    public void setMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
    }

    public String getBagLimit() {
        return bagLimit;
    }

    public void setBagLimit(String bagLimit) {
        this.bagLimit = bagLimit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPk() {
        return pk;
    }

    /**
     * Regulations find their catch matrix through this text. A value that differs even in form
     * leaves the detail's catch matrix null.
     */
    public void setPk(String pk) {
        this.pk = pk;
    }
}
