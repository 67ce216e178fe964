/*
 * Maps one row of the MethodMatrix table to a Java object that Room reads and writes through these
 * public fields. Every column except the integer _id is nullable text, so a value missing from the
 * database arrives here as null rather than as a default.
 */
package com.belmelio.infish.database.methodsmatrix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "MethodMatrix")
public class MethodMatrix {

    /**
     * A new object starts with _id 0; the insert statement turns 0 into NULL so the database
     * assigns the next id, and this object keeps 0 after it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;

    @ColumnInfo(name = "id_string")
    public String idString;

    @ColumnInfo(name = "season_string")
    public String seasonString;

    @ColumnInfo(name = "note_string")
    public String noteString;

    @ColumnInfo(name = "fly_fishing")
    public String flyFishing;

    @ColumnInfo(name = "artificial")
    public String artificial;

    @ColumnInfo(name = "bait_fishing")
    public String baitFishing;

    /**
     * Holds the text that fetchMethodMatrixByPK matches against; it is an ordinary column with no
     * uniqueness declared here, separate from _id.
     */
    @ColumnInfo(name = "pk")
    public String pk;

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public String getSeasonString() {
        return seasonString;
    }

    public void setSeasonString(String seasonString) {
        this.seasonString = seasonString;
    }

    public String getNoteString() {
        return noteString;
    }

    public void setNoteString(String noteString) {
        this.noteString = noteString;
    }

    public String getFlyFishing() {
        return flyFishing;
    }

    public void setFlyFishing(String flyFishing) {
        this.flyFishing = flyFishing;
    }

    public String getArtificial() {
        return artificial;
    }

    public void setArtificial(String artificial) {
        this.artificial = artificial;
    }

    public String getBaitFishing() {
        return baitFishing;
    }

    public void setBaitFishing(String baitFishing) {
        this.baitFishing = baitFishing;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
