/*
 * Checks the diary's weekly reminder through the real screens. openDiary logs in and opens the
 * diary with its two synced trips, and that first visit schedules a seven-day repeating alarm and
 * clears the first-time flag. The info screen's switch then shows the reminder as on. Turning the
 * switch off cancels the alarm and clears the preference, and turning it back on schedules a new
 * alarm and sets the preference again. Finally the receiver is called directly to show that it
 * posts one notification.
 */
package com.belmelio.infish.angler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.AnglerDiaryActivity;
import com.belmelio.infish.activities.anglerdiary.DiaryInfoActivity;
import com.belmelio.infish.notifications.DiaryReminderReceiver;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

public class DiaryReminderTest extends AnglerTest {

    @Test
    public void theInfoSwitchCancelsAndSchedulesTheWeeklyReminderWhichPostsANotification() {
        AnglerDiaryActivity diary = openDiary();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // The repeat interval must be exactly seven days, that is, AlarmManager.INTERVAL_DAY times
        // 7.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertFalse(PreferenceManager.isFirstTimeDiary(context));

        diary.findViewById(R.id.diary_info_display).performClick();
        DiaryInfoActivity info = follow(diary, DiaryInfoActivity.class);
        MaterialSwitch reminder = info.findViewById(R.id.reminder_switch);
        assertTrue(reminder.isChecked());
        info.findViewById(R.id.diary_privacy_button).performClick();
        // The privacy button starts a view intent for the policy page; its data string is the URL.
        assertEquals("https://www.ifs.tas.gov.au/infish-privacy-policy", shadowOf(info).getNextStartedActivity().getDataString());

        reminder.setChecked(false);
        // Unchecking cancels the alarm, so the shadow has no scheduled alarm left and returns
        // null.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertFalse(PreferenceManager.getDiaryWeeklyNotificationState(context));

        reminder.setChecked(true);
        ShadowAlarmManager.ScheduledAlarm weekly = shadowOf(alarms).getNextScheduledAlarm();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(weekly.triggerAtTime);
        // The new alarm must fall on today's weekday but later than now; for example, on a Tuesday
        // it fires on a Tuesday that has not yet passed.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), when.get(Calendar.DAY_OF_WEEK));
        assertTrue(weekly.triggerAtTime > System.currentTimeMillis());
        assertTrue(PreferenceManager.getDiaryWeeklyNotificationState(context));

        // The receiver is called with an empty Intent, so it has to post without any extras;
        // exactly one notification is expected.
        new DiaryReminderReceiver().onReceive(context, new Intent());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
