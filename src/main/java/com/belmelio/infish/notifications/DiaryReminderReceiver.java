/*
 * Turns each alarm broadcast into one notification on the diary channel.
 */
package com.belmelio.infish.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;

/**
 * Receives the weekly diary alarm and posts the reminder, which opens the angler diary.
 */
public class DiaryReminderReceiver extends BroadcastReceiver {
    /**
     * The id is fixed, so each weekly reminder replaces one still showing instead of stacking.
     */
    private static final int NOTIFICATION_ID = 7;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses request code 0 with no extras; FLAG_IMMUTABLE is required for pending intents on
        // newer Android versions.
        PendingIntent openDiary = PendingIntent.getActivity(context, 0,
                new Intent(context, AnglerDiaryActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The channel id must match the channel DiaryNotificationManager creates when scheduling;
        // on Android 8 and later, a notification on a channel that does not exist is not shown.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, context.getString(R.string.diary_channel_id))
                .setSmallIcon(R.drawable.fish_fill)
                .setContentTitle(context.getString(R.string.diary_reminder_title))
                .setContentText(context.getString(R.string.diary_reminder_text))
                .setContentIntent(openDiary)
                .setAutoCancel(true);
        context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification.build());
    }
}
