/*
 * Holds the notification list in a process-wide singleton that is restored from, and written back
 * to, a Java-serialized file in the app's files directory. getInstance loads the file on first
 * use. Each change to read flags, added items or pruning rewrites the whole object to disk. New
 * items go to the front of the list and pruning trims from the end, so the list is kept newest
 * first.
 */
package com.belmelio.infish.web.services.notifications;

import android.content.Context;
import android.os.Build;

import com.belmelio.infish.utilities.NotificationsUtilities;
import com.belmelio.infish.web.dto.InfishNotificationDto;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class InfishLocalNotificationHolder implements Serializable {

    //single instance pattern
    private static InfishLocalNotificationHolder notificationHolder;
    /**
     * Newest first. removeOldNotifications depends on this order, because it stops at the first
     * entry from the end that is not old.
     */
    private List<InfishNotificationDto> notificationList = new ArrayList<>();

    private static final String LOCAL_NOTIFICATIONS_LOCATION = "/local_notifications_data.ser";

    /**
     * Synchronized so that concurrent first calls load the file only once. A missing file, a read
     * error or a class mismatch leaves the holder null, so the finally block supplies an empty
     * one.
     */
    static synchronized InfishLocalNotificationHolder getInstance(Context context) {
        if (notificationHolder == null) {
            try {
                String location = context.getFilesDir().getAbsolutePath() + LOCAL_NOTIFICATIONS_LOCATION;
                InputStream inputStream;
                // Files.newInputStream needs API level 26, so older devices use FileInputStream on
                // the same path.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    inputStream = Files.newInputStream(Paths.get(location));
                } else {
                    inputStream = new FileInputStream(location);
                }
                // Both streams are closed when reading ends, including when readObject throws.
                try (inputStream; ObjectInputStream objectReader = new ObjectInputStream(inputStream)) {
                    notificationHolder = (InfishLocalNotificationHolder) objectReader.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                //DO NOTHING
            } finally {
                //Create a new one in case Serializing fails (Occurs when Local notification holder class changes)
                if (notificationHolder == null) {
                    notificationHolder = new InfishLocalNotificationHolder();
                }
            }
        }

        return notificationHolder;
    }

    /**
     * Replaces the whole file with the current singleton. On an IOException the stack trace is
     * printed, and the in-memory changes stay but are not on disk.
     */
    private void saveLocally(Context context) {
        String location = context.getApplicationContext().getFilesDir().getAbsolutePath() + LOCAL_NOTIFICATIONS_LOCATION;
        try {
            try (FileOutputStream fileOut = new FileOutputStream(location);
                 ObjectOutputStream objectOut = new ObjectOutputStream(fileOut)) {
                objectOut.writeObject(notificationHolder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    List<InfishNotificationDto> getAllLocalNotifications() {
        return notificationList;
    }

    void setNotificationReadByPosition(Context context, int position) {
        notificationList.get(position).setRead(true);
        saveLocally(context);
    }

    void markAllAsRead(Context context) {
        for (InfishNotificationDto notification : notificationList) {
            notification.setRead(true);
        }
        saveLocally(context);
    }

    /**
     * Counting stops at 100 unread, which returns "99+"; 99 unread returns "99".
     */
    String getLatestNotificationUnreadCount() {
        int count = 0;

        for (InfishNotificationDto notification : notificationList) {
            if (!notification.isRead()) {
                count++;
            }

            if (count == 100) {
                return "99+";
            }
        }

        return String.valueOf(count);
    }

    /**
     * Items already held are appended after the incoming ones, and the caller's list object then
     * becomes the stored list, so it is mutated and retained.
     */
    void addNotification(Context context, List<InfishNotificationDto> newNotificationsList) {
        newNotificationsList.addAll(this.notificationList);
        this.notificationList = newNotificationsList;
        saveLocally(context);
    }

    public void removeOldNotifications(Context context, String cutoff) {
        // Entries whose created date falls before this cutoff are removed.
        Date cutoffDate = NotificationsUtilities.getLastYearTimeToDateFormat(cutoff);
        boolean changesOccurred = false;
        for (int i = notificationList.size() - 1; i >= 0; i--) {
            if (NotificationsUtilities.getCreatedDateFormatToDateFormat(notificationList.get(i).getCreated()).compareTo(cutoffDate) < 0) {
                changesOccurred = true;
                notificationList.remove(i);
            } else {
                break;
            }
        }

        if (changesOccurred) {
            saveLocally(context);
        }

    }
}
