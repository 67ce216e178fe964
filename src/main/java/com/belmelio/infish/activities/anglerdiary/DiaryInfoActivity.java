/*
 * Shows Angler Diary information, with a privacy policy button that hands a view intent to
 * whatever app can open it. The reminder switch mirrors a stored preference through
 * PreferenceManager and drives DiaryNotificationManager. Turning it on stores today's weekday and
 * then schedules the weekly notification; turning it off cancels it.
 */
package com.belmelio.infish.activities.anglerdiary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.notifications.DiaryNotificationManager;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.PreferenceManager;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.Calendar;

/**
 * Info screen for the Angler Diary with a privacy policy link and a
 * switch for the weekly diary reminder.
 */
public class DiaryInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_info);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        var privacyButton = (Button) findViewById(R.id.diary_privacy_button);

        privacyButton.setOnClickListener((privacyButtonView) -> {
            // Open the privacy policy url in the users chosen web browser
            Intent privacyPolicy = new Intent(Intent.ACTION_VIEW);

            // ACTION_VIEW with a web URI lets the system choose the app that opens the page.
            privacyPolicy.setData(Uri.parse("https://www.ifs.tas.gov.au/infish-privacy-policy"));

            startActivity(privacyPolicy);
        });

        var topAppBar = (Toolbar) findViewById(R.id.topAppBar);

        topAppBar.setNavigationOnClickListener(diaryInfoToOpening -> {
            // The toolbar back arrow behaves the same as the system back action.
            this.onBackPressed();
        });

        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        MaterialSwitch reminderSwitch = findViewById(R.id.reminder_switch);
        // The stored state is set before the listener is attached, so restoring the switch does
        // not schedule or cancel anything.
        reminderSwitch.setChecked(PreferenceManager.getDiaryWeeklyNotificationState(getApplicationContext()));

        reminderSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; it is stored
                // before the scheduling call.
                int todaysDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                PreferenceManager.setNotificationSetDay(getApplicationContext(), todaysDay);

                DiaryNotificationManager.scheduleWeeklyNotification(getApplicationContext());
            } else {
                DiaryNotificationManager.cancelWeeklyNotification(getApplicationContext());
            }
        });
    }
}
