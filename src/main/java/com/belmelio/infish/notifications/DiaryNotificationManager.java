package com.belmelio.infish.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.PreferenceManager;

import java.util.Calendar;

/**
 * Schedules the weekly angler diary reminder: an alarm on the stored weekday (Calendar's 1 =
 * Sunday to 7 = Saturday) that {@link DiaryReminderReceiver} turns into a notification. The on/off
 * state is kept in the preferences so the diary info switch can show it.
 */
public class DiaryNotificationManager {
    /**
     * Hour of the day the reminder is posted.
     */
    private static final int REMINDER_HOUR = 17;
    /**
     * The alarm is identified by this code and the receiver Intent. Cancelling finds it only
     * through an equal PendingIntent.
     */
    private static final int REQUEST_CODE = 7;

    /**
     * On the first visit to the diary the reminder is switched on for today's weekday; later
     * visits re-arm it while it is on, as alarms do not survive a reboot or an update.
     */
    public static void firstTimeScheduleCheck(Context context) {
        if (PreferenceManager.isFirstTimeDiary(context)) {
            // Calendar's DAY_OF_WEEK number, for example 4 on a Wednesday.
            PreferenceManager.setNotificationSetDay(context, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            scheduleWeeklyNotification(context);
            // The first-visit flag is cleared only after the alarm is set.
            PreferenceManager.setFirstTimeDiary(context, false);
        } else if (PreferenceManager.getDiaryWeeklyNotificationState(context)) {
            scheduleWeeklyNotification(context);
        }
    }

    public static void scheduleWeeklyNotification(Context context) {
        // The channel must exist before the receiver posts to it, or Android 8 and later drop the
        // notification. Creating an existing channel again does no harm.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(
                context.getString(R.string.diary_channel_id), NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.diary_channel_name))
                .build());

        Calendar next = Calendar.getInstance();
        // This picks that weekday within the current week as the locale counts it, so the result
        // can be in the past. Example: a stored 2 (Monday) set on a Thursday gives this week's
        // Monday.
        next.set(Calendar.DAY_OF_WEEK, PreferenceManager.getNotificationSetDay(context));
        next.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time already passed, including today after 17:00 or exactly now, moves a week on. The
        // first alarm therefore never fires at once.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.WEEK_OF_YEAR, 1);
        }
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Inexact: each firing may drift from 17:00. RTC_WAKEUP wakes the device, and 7 days gives
        // one alarm a week.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY * 7, reminderIntent(context));
        PreferenceManager.setDiaryWeeklyNotificationState(context, true);
    }

    public static void cancelWeeklyNotification(Context context) {
        context.getSystemService(AlarmManager.class).cancel(reminderIntent(context));
        PreferenceManager.setDiaryWeeklyNotificationState(context, false);
    }

    /**
     * Stops the reminder, and lets the next angler to open the diary start from the first-visit
     * default again.
     */
    public static void cancelNotificationOnUserLogout(Context context) {
        cancelWeeklyNotification(context);
        PreferenceManager.setFirstTimeDiary(context, true);
    }

    static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, DiaryReminderReceiver.class);
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
