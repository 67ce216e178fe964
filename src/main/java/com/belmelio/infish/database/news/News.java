/*
 * Room row for one news story, kept with both a database-generated key and the server's own id;
 * the fields are public for Room, and every field except the generated key has a getter and setter
 * pair.
 */
package com.belmelio.infish.database.news;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one news story.
 */
@Entity(tableName = "News")
public class News {
    /**
     * The database generates this on insert while it is left at 0; it is separate from the server
     * id below, and no getter exposes it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    /**
     * Server id of the story as text; a story is looked up by it.
     */
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "image_thumbnail")
    public String imageThumbnail;

    /**
     * Publish time as received, "yyyy-MM-dd..."; the list sorts on this text.
     */
    @ColumnInfo(name = "publish")
    public String publish;

    @ColumnInfo(name = "body_html")
    public String bodyHtml;

    @ColumnInfo(name = "image_caption")
    public String imageCaption;

    @ColumnInfo(name = "slug")
    public String slug;

    /**
     * This field is private, so Room reads and writes the column through isShowPromo and
     * setShowPromo; renaming either method would break that mapping.
     */
    @ColumnInfo(name = "show_promo")
    private boolean showPromo;

    /**
     * Returns the server's text id, not the generated _id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public String getPublish() {
        return publish;
    }

    /**
     * The text is stored as given, and the list sorts on it, so a value in any other format would
     * sort out of date order.
     */
    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isShowPromo() {
        return showPromo;
    }

    public void setShowPromo(boolean showPromo) {
        this.showPromo = showPromo;
    }
}
