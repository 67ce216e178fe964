package com.belmelio.infish.database.codesegment;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one piece of the angling code document: its header, an image or a section.
 */
@Entity(tableName = "CodeSegment")
public class CodeSegment {
    /**
     * Room's generated key, kept apart from the text column id. The constructor leaves it at 0 so
     * Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;

    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "body")
    public String body;

    /**
     * "Header", "Image" or "Section".
     */
    @ColumnInfo(name = "type")
    public String type;

    @ColumnInfo(name = "page")
    public String page;

    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names.
     */
    public CodeSegment(String id, String title, String body, String type, String page) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }
}
