/*
 * Lets the user toggle three notification categories on switches that mirror preferences held by
 * InfishDeviceService: licence notices, news and alerts, and stocking and water. On start it loads
 * the stored values into the switches, while showingLoadedPreferences keeps their listeners quiet.
 * After that, each user toggle sends the current state of all three switches back through
 * setNotificationsPreferences. On success a toast appears. On failure only the toggled switch is
 * set to the value the callback reports, and a toast names that category.
 */
package com.belmelio.infish.activities.notifications;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.device.InfishDeviceService;

/**
 * This will be the activity for Notification Preferences.
 * Users will be able to select their preferences for alerts.
 *
 */
public class NotificationPreferencesActivity extends Activity {

    // Set while the loaded preferences are put into the switches, so their change listeners do
    // not send them back as a change.
    private boolean showingLoadedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preferences);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        // Every listener below captures all three switches, because each save sends the full set
        // of three values, not only the one that changed.
        SwitchCompat noticesPenaltiesSwitch = findViewById(R.id.licence_switch);
        SwitchCompat newsAlertsSwitch = findViewById(R.id.news_switch);
        SwitchCompat stockingWaterSwitch = findViewById(R.id.stocking_switch);
        // Loads the stored preferences and reflects them in the switches. The change listeners
        // below are attached after this call, so results land through setChecked and would
        // trigger them without the flag.
        InfishDeviceService.getNotificationsPreferences(
                getApplicationContext(),
                (success, licensePref, newsPref, stockingPref) -> {
                    // The success argument is not checked here, so the switches take the three
                    // returned values either way. setChecked fires the change listener
                    // synchronously, so raising the flag before these calls and clearing it after
                    // covers every listener call they cause.
                    showingLoadedPreferences = true;
                    noticesPenaltiesSwitch.setChecked(licensePref);
                    newsAlertsSwitch.setChecked(newsPref);
                    stockingWaterSwitch.setChecked(stockingPref);
                    showingLoadedPreferences = false;
                }
        );
        // Arguments go in the order licence, news, stocking. This listener passes its new state
        // first and reads the other two from their switches. For example, turning licence off with
        // news on and stocking off sends (false, true, false).
        noticesPenaltiesSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    if (showingLoadedPreferences) return;
                    InfishDeviceService.setNotificationsPreferences(
                        getApplicationContext(),
                        isChecked,
                        newsAlertsSwitch.isChecked(),
                        stockingWaterSwitch.isChecked(),
                        (success, licensePref, newsPref, stockingPref) -> {
                            // On success the switch already shows the user's choice, so only a
                            // confirmation toast is needed.
                            if (success) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        "Setting preferences successful",
                                        Toast.LENGTH_LONG
                                ).show();
                            } else {
                                // On failure the switch is set to the licence value the callback
                                // reports, so the screen shows what the service returned rather
                                // than the rejected choice.
                                noticesPenaltiesSwitch.setChecked(licensePref);
                                Toast.makeText(
                                        getApplicationContext(),
                                        "Error while setting licensing preferences, please try again later",
                                        Toast.LENGTH_LONG
                                ).show();
                            }
                        }
                    );
                }
        );

        newsAlertsSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // Same pattern with news in the second position; licence and stocking are read
                    // from their switches.
                    if (showingLoadedPreferences) return;
                    InfishDeviceService.setNotificationsPreferences(
                            getApplicationContext(),
                            noticesPenaltiesSwitch.isChecked(),
                            isChecked,
                            stockingWaterSwitch.isChecked(),
                            (success, licensePref, newsPref, stockingPref) -> {
                                if (success) {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "Setting preferences successful",
                                            Toast.LENGTH_LONG
                                    ).show();
                                } else {
                                    // Only the news switch is reset; the other two keep their
                                    // shown states even if the callback reports different values.
                                    newsAlertsSwitch.setChecked(newsPref);
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "Error while setting News and Alerts preferences, please try again later",
                                            Toast.LENGTH_LONG
                                    ).show();
                                }
                            }
                    );
                }
        );

        stockingWaterSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // Same pattern with stocking in the third position; licence and news are read
                    // from their switches.
                    if (showingLoadedPreferences) return;
                    InfishDeviceService.setNotificationsPreferences(
                            getApplicationContext(),
                            noticesPenaltiesSwitch.isChecked(),
                            newsAlertsSwitch.isChecked(),
                            isChecked,
                            (success, licensePref, newsPref, stockingPref) -> {
                                if (success) {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "Setting preferences successful",
                                            Toast.LENGTH_LONG
                                    ).show();
                                } else {
                                    // Only the stocking switch is reset to the reported value; the
                                    // licence and news switches are left as shown.
                                    stockingWaterSwitch.setChecked(stockingPref);
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "Error while setting Stocking and Water preferences, please try again later",
                                            Toast.LENGTH_LONG
                                    ).show();
                                }
                            }
                    );
                }
        );

    }
}
