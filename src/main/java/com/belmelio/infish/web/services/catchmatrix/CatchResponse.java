/*
 * Gson-mapped row of the catch matrix list, with each field read from the JSON key in its
 * annotation. InfishCatchService copies only pk, idString, minimumSize, bagLimit and note into the
 * local CatchMatrix table and ignores the other fields.
 */
package com.belmelio.infish.web.services.catchmatrix;

import com.google.gson.annotations.SerializedName;

public class CatchResponse {

    /**
     * Primitive int, so a missing or null key leaves 0. InfishCatchService matches local rows on
     * its decimal string, so pk 12 matches a stored "12" and a missing pk would match "0".
     */
    @SerializedName("pk")
    private int pk;

    @SerializedName("id_string")
    private String idString;

    /**
     * Read from the JSON key __str__. InfishCatchService never copies it into the local table.
     */
    @SerializedName("__str__")
    private String str;

    @SerializedName("minimum_size")
    private String minimumSize;

    /**
     * Also an int, stored locally as String.valueOf(bagLimit): a limit of 5 becomes "5", and a
     * missing value becomes "0".
     */
    @SerializedName("bag_limit")
    private int bagLimit;

    /**
     * The four species fields stay as strings and are not stored locally by InfishCatchService.
     */
    @SerializedName("browntrout")
    private String brownTrout;

    @SerializedName("rainbowtrout")
    private String rainbowTrout;

    @SerializedName("brooktrout")
    private String brookTrout;

    @SerializedName("atlanticsalmon")
    private String atlanticsalmon;

    @SerializedName("note")
    private String note;

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getMinimumSize() {
        return minimumSize;
    }

    public void setMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
    }

    public int getBagLimit() {
        return bagLimit;
    }

    public void setBagLimit(int bagLimit) {
        this.bagLimit = bagLimit;
    }

    public String getBrownTrout() {
        return brownTrout;
    }

    public void setBrownTrout(String brownTrout) {
        this.brownTrout = brownTrout;
    }

    public String getRainbowTrout() {
        return rainbowTrout;
    }

    public void setRainbowTrout(String rainbowTrout) {
        this.rainbowTrout = rainbowTrout;
    }

    public String getBrookTrout() {
        return brookTrout;
    }

    public void setBrookTrout(String brookTrout) {
        this.brookTrout = brookTrout;
    }

    public String getAtlanticsalmon() {
        return atlanticsalmon;
    }

    public void setAtlanticsalmon(String atlanticsalmon) {
        this.atlanticsalmon = atlanticsalmon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
