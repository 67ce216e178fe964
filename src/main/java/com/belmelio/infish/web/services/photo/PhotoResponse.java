/*
 * Gson fills one of these per photo object from the photos endpoint, matching JSON keys through
 * SerializedName. The service copies only the id, creel id and thumbnail URL into local rows. The
 * other fields can only be read through getters.
 */
package com.belmelio.infish.web.services.photo;

import com.google.gson.annotations.SerializedName;

public class PhotoResponse {
    /**
     * The id is held as a long; the service turns it into a String when it builds the local row.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("creel_id")
    private long creelId;

    @SerializedName("image_file")
    private String imageFile;

    @SerializedName("thumbnail_url")
    private String thumbnailURL;

    @SerializedName("uploaded_by_user")
    private long uploaded_by_user;

    @SerializedName("modified")
    private String modified;

    @SerializedName("created")
    private String created;

    public long getId() {
        return id;
    }

    public long getCreelId() {
        return creelId;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public long getUploaded_by_user() {
        return uploaded_by_user;
    }

    public String getModified() {
        return modified;
    }

    public String getCreated() {
        return created;
    }


}
