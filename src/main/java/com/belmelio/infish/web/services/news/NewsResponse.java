/*
 * Maps one news article from the server's JSON list onto a read-only object. Gson fills the
 * private fields through the annotated keys, and the getters return them unchanged. A key missing
 * from the JSON leaves its field at the Java default: 0 for the id, null for the strings and false
 * for the promo flag.
 */
package com.belmelio.infish.web.services.news;

import com.google.gson.annotations.SerializedName;

/**
 * One article of the server's news list (api/news/); the JSON keys are those of the bundled
 * news.json, plus show_promo.
 */
public class NewsResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("image_thumbnail")
    private String imageThumbnail;
    @SerializedName("image_caption")
    private String imageCaption;
    @SerializedName("body_html")
    private String bodyHtml;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("publish")
    private String publish;
    @SerializedName("slug")
    private String slug;
    /**
     * Defaults to false when an article's JSON has no show_promo key.
     */
    @SerializedName("show_promo")
    private boolean showPromo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public String getPublish() {
        return publish;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isShowPromo() {
        return showPromo;
    }
}
