/*
 * Binds a Context to the notification holder singleton and forwards each call to it. Every method
 * looks up the singleton, which loads it from disk on first use, and passes the context wherever
 * the holder must save.
 */
package com.belmelio.infish.web.services.notifications;

import android.content.Context;

import com.belmelio.infish.web.dto.InfishNotificationDto;

import java.util.List;

class InfishLocalNotificationManager {

    /**
     * Used both to locate the file for the first load and to save after each change.
     */
    private final Context context;

    InfishLocalNotificationManager(Context context) {
        this.context = context;
    }

    List<InfishNotificationDto> getAllLocalNotification() {
        return InfishLocalNotificationHolder.getInstance(context).getAllLocalNotifications();
    }

    void setNotificationReadByPosition(int position) {
        InfishLocalNotificationHolder.getInstance(context).setNotificationReadByPosition(context, position);
    }

    void markAllNotificationRead() {
        InfishLocalNotificationHolder.getInstance(context).markAllAsRead(context);
    }

    String getUnreadLocalNotificationCount() {
        return InfishLocalNotificationHolder.getInstance(context).getLatestNotificationUnreadCount();
    }

    void addNotifications(List<InfishNotificationDto> newNotificationsList) {
        InfishLocalNotificationHolder.getInstance(context).addNotification(context, newNotificationsList);
    }

    public void removeOldNotifications(String fetchStartOfYearAgo) {
        InfishLocalNotificationHolder.getInstance(context).removeOldNotifications(context, fetchStartOfYearAgo);
    }
}
