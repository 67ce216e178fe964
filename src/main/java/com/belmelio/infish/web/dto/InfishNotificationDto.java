/*
 * Holds one notification as plain values. The id, type, message and the two timestamp strings are
 * fixed at construction. The read flag is the only mutable field. It implements Serializable so
 * instances can go through Java serialization.
 */
package com.belmelio.infish.web.dto;

import java.io.Serializable;

public class InfishNotificationDto implements Serializable {

    private final int id;
    private final String type;
    private final String message;
    private final String modified;
    private final String created;

    /**
     * Not set by the constructor, so every new notification starts unread until setRead(true) is
     * called.
     */
    private boolean isRead;

    public InfishNotificationDto(int id, String type, String message, String modified, String created) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.modified = modified;
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getModified() {
        return modified;
    }

    public String getCreated() {
        return created;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
