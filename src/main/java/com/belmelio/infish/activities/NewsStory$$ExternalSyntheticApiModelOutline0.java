/*
 * Static helpers that construct a NotificationChannel from an id, name and importance, or an
 * ExifInterface from a stream; the no-argument m has an empty body.
 */
package com.belmelio.infish.activities;

import android.app.NotificationChannel;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class NewsStory$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(
            String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Any IOException from reading the stream propagates to the caller.
     */
    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static void m() {}
}
