/*
 * Maps one entry of the methods list reply, with each field bound by Gson to the JSON key in its
 * annotation. Every value except pk is kept as a String, including the fishing flags.
 */
package com.belmelio.infish.web.services.methods;

import com.google.gson.annotations.SerializedName;

public class MethodResponse {
	/**
	 * A missing pk stays 0; InfishMethodsService converts it to a string to match local rows.
	 */
	@SerializedName("pk")
	private int pk;

	public int getPk() {
		return pk;
	}

	public void setPk(int pk) {
		this.pk = pk;
	}

	@SerializedName("id_string")
	private String idString;

	public String getIdString() {
		return idString;
	}

	public void setIdString(String idString) {
		this.idString = idString;
	}

	/**
	 * Read from the reply but not copied into MethodMatrix by InfishMethodsService.
	 */
	@SerializedName("__str__")
	private String str;

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	@SerializedName("season_string")
	private String seasonString;

	public String getSeasonString() {
		return seasonString;
	}

	public void setSeasonString(String seasonString) {
		this.seasonString = seasonString;
	}

    @SerializedName("fly_fishing")
    private String flyFishing;

    public String getFlyFishing() {
        return flyFishing;
    }

    public void setFlyFishing(String flyFishing) {
        this.flyFishing = flyFishing;
    }

    /**
     * Kept as text, not boolean, and passed to MethodMatrix unchanged, as are the fly and bait
     * values.
     */
    @SerializedName("artificial")
    private String artificial;

    public String getArtificial() {
        return artificial;
    }

    public void setArtificial(String artificial) {
        this.artificial = artificial;
    }

    @SerializedName("bait_fishing")
    private String baitFishing;

    public String getBaitFishing() {
        return baitFishing;
    }

    public void setBaitFishing(String baitFishing) {
        this.baitFishing = baitFishing;
    }

    @SerializedName("note_string")
    private String noteString;

    public String getNoteString() {
        return noteString;
    }

    public void setNoteString(String noteString) {
        this.noteString = noteString;
    }
}
