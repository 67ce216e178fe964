/*
 * Reads and writes this device's notification flags on the server, caches them in
 * PreferenceManager, and fetches a welcome text. Every device call is keyed by the stored device
 * token and runs asynchronously through Retrofit's enqueue, so results arrive only through the
 * callback interfaces. getNotificationsPreferences goes to the server until a successful fetch
 * sets the checked flag, then serves the cached flags; a failed call clears that flag so the next
 * call tries again. setNotificationsPreferences writes the cache only with values the server sends
 * back.
 */
package com.belmelio.infish.web.services.device;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishDeviceService {
    /**
     * Reports the licensing, news and stocking flags, each defaulting to true when nothing is
     * cached. The serverStatus argument is false on every path here, even after a successful
     * fetch.
     */
    public static void getNotificationsPreferences(final Context context,
                                                   final NotificationsPreferencesCallback callback) {
        //Only check with server if notification preferences have not been fetched yet
        if (PreferenceManager.isNotificationPreferencesChecked(context, false)) {
            callback.AllNotifications(false,
                    PreferenceManager.getLicensingNotificationPreferenceState(context, true),
                    PreferenceManager.getNewsNotificationPreferenceState(context, true),
                    PreferenceManager.getStockingNotificationPreferenceState(context, true));
        } else {
            // With no stored token the literal "not set" becomes the path segment of the request.
            String token = PreferenceManager.getDeviceToken(context, "not set");
            InfishDevices api = InfishAPIClient.getClient().create(InfishDevices.class);
            Call<DevicePrefs.DeviceResponse> call = api.getDevicePrefs(token);
            call.enqueue(new Callback<DevicePrefs.DeviceResponse>() {
                @Override
                public void onResponse(@NonNull Call<DevicePrefs.DeviceResponse> call,
                                       @NonNull Response<DevicePrefs.DeviceResponse> response) {
                    // A non-success reply leaves both the cached flags and the checked flag as
                    // they were, so a later call asks the server again.
                    if (response.isSuccessful()) {
                        PreferenceManager.setNotificationPreferences(
                                context,
                                response.body().prefs.licensing,
                                response.body().prefs.news,
                                response.body().prefs.stocking);
                        // Set only after the flags are stored, so this method marks the cache
                        // checked only once server values are in it.
                        PreferenceManager.setNotificationPreferencesCheck(context, true);
                    }
                    /**
                     * Since this method is used to determine the current state of notifications,
                     * it should never fail. If the response fails, default value true will be used.
                     * When the user changes notification, the preference file will be updated
                     * and the new value is then assumed to be correct.
                     */
                    callback.AllNotifications(false,
                            PreferenceManager.getLicensingNotificationPreferenceState(context, true),
                            PreferenceManager.getNewsNotificationPreferenceState(context, true),
                            PreferenceManager.getStockingNotificationPreferenceState(context, true));
                }

                @Override
                public void onFailure(@NonNull Call<DevicePrefs.DeviceResponse> call,
                                      @NonNull Throwable t) {
                    /**
                     * If the server call fails, change the flag to check next time and return its current value
                     */
                    PreferenceManager.setNotificationPreferencesCheck(context, false);
                    callback.AllNotifications(false,
                            PreferenceManager.getLicensingNotificationPreferenceState(context, true),
                            PreferenceManager.getNewsNotificationPreferenceState(context, true),
                            PreferenceManager.getStockingNotificationPreferenceState(context, true));
                }
            });
        }
    }

    /**
     * Sends the three flags in a PUT for this device. On success the flags the server returns are
     * cached and passed on with serverStatus true; on an HTTP error or a network failure nothing
     * is cached and the requested values come back with serverStatus false.
     */
    public static void setNotificationsPreferences(final Context context, final boolean licensing,
                                                   final boolean news, final boolean stocking,
                                                   final NotificationsPreferencesCallback callback) {
        String token = PreferenceManager.getDeviceToken(context, "not set");
        DevicePrefs.DeviceRequest request = new DevicePrefs.DeviceRequest(token,
                licensing,
                news,
                stocking);
        InfishDevices api = InfishAPIClient.getClient().create(InfishDevices.class);
        Call<DevicePrefs.DeviceResponse> call = api.updateDevicePrefs(token, request);
        call.enqueue(new Callback<DevicePrefs.DeviceResponse>() {
            @Override
            public void onResponse(@NonNull Call<DevicePrefs.DeviceResponse> call,
                                   @NonNull Response<DevicePrefs.DeviceResponse> response) {
                if (response.isSuccessful()) {
                    PreferenceManager.setNotificationPreferences(
                            context,
                            response.body().prefs.licensing,
                            response.body().prefs.news,
                            response.body().prefs.stocking);
                    // Passes the server's values, which may differ from the requested ones, so the
                    // callback shows what was actually stored.
                    callback.AllNotifications(true,
                            response.body().prefs.licensing,
                            response.body().prefs.news,
                            response.body().prefs.stocking);
                } else {
                    callback.AllNotifications(false, licensing, news, stocking);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DevicePrefs.DeviceResponse> call,
                                  @NonNull Throwable t) {
                callback.AllNotifications(false, licensing, news, stocking);
            }
        });
    }

    public interface NotificationsPreferencesCallback {
        // Return true to indicate the server was successfully called and false if the server is
        // offline.
        void AllNotifications(boolean serverStatus, boolean licensing, boolean news, boolean stocking);
    }

    /**
     * Fetches the latest welcome text through the string client, caches it and hands it to the
     * callback on success. On a non-success reply or a network failure the callback is never
     * invoked, so callers must not wait on it.
     */
    public static void getWelcomeText(final Context context, final WelcomeTextCallback callback) {
        InfishDevices api = InfishAPIClient.getStringClient().create(InfishDevices.class);
        Call<String> call = api.getWelcomeMessage();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    PreferenceManager.setWelcomeText(context, response.body());
                    callback.onWelcomeTextReceived(response.body());
                }
            }

            // Failures are dropped silently; any cached welcome text stays as it was.
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
    }

    public interface WelcomeTextCallback {
        void onWelcomeTextReceived(String welcomeText);
    }
}
