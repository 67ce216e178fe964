/*
 * Static entry points for notifications, backed by the locally stored list. The read and count
 * methods create a short-lived manager over the holder singleton. Both fetch methods request from
 * the server, merge successful results into local storage, and always return the full local list
 * to the callback, whether the request succeeds, returns an error code or fails.
 * fetchLatestNotifications asks only for items created since a stored timestamp, which defaults to
 * about a year back, and prunes entries older than that.
 */
package com.belmelio.infish.web.services.notifications;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.utilities.NotificationsUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;
import com.belmelio.infish.web.dto.InfishNotificationDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishNotificationService {

    public static void setNotificationReadByPosition(Context context, int position) {
        new InfishLocalNotificationManager(context).setNotificationReadByPosition(position);
    }

    public static List<InfishNotificationDto> getAllLocalNotifications(Context context) {
        return new InfishLocalNotificationManager(context).getAllLocalNotification();
    }

    public static void setAllNotificationAsRead(Context context) {
        new InfishLocalNotificationManager(context).markAllNotificationRead();
    }

    public static String getUnreadNotificationCount(Context context) {
        return new InfishLocalNotificationManager(context).getUnreadLocalNotificationCount();
    }

    public static void fetchAllNotifications(Context context, GetAllNotificationsCallback callback) {
        final InfishLocalNotificationManager localNotificationManager = new InfishLocalNotificationManager(context);

        InfishNotifications client = InfishAPIClient.getClient().create(InfishNotifications.class);
        Call<List<InfishNotificationDto>> call = client.getNotificationsList();
        call.enqueue(new Callback<List<InfishNotificationDto>>() {
            @Override
            public void onResponse(Call<List<InfishNotificationDto>> call, Response<List<InfishNotificationDto>> response) {
                // An error response leaves the store unchanged, but the callback still receives
                // the local list.
                if (response.isSuccessful()) {
                    localNotificationManager.addNotifications(response.body());
                }
                callback.AllNotifications(localNotificationManager.getAllLocalNotification()); //getting from local
            }

            @Override
            public void onFailure(Call<List<InfishNotificationDto>> call, Throwable t) {
                // The callback then receives the local list, so the screen shows the stored data.
                call.cancel();
                callback.AllNotifications(localNotificationManager.getAllLocalNotification()); //getting from local
            }
        });
    }

    public static void fetchLatestNotifications(Context context, GetAllNotificationsCallback callback) {
        // Taken before the request is sent, so the next fetch starts from the moment this one
        // began rather than from when it finished.
        String currentFetchTime = NotificationsUtilities.getCurrentFetchTimeInFormat();
        String fetchStartOfYearAgo = NotificationsUtilities.getLastYearFetchTimeInFormat();
        String lastFetchTime = PreferenceManager.getLastNotificationFetchTimestamp(context, fetchStartOfYearAgo);
        final InfishLocalNotificationManager localNotificationManager = new InfishLocalNotificationManager(context);

        InfishNotifications client = InfishAPIClient.getClient().create(InfishNotifications.class);
        Call<List<InfishNotificationDto>> call = client.getNotificationsList(lastFetchTime);
        call.enqueue(new Callback<List<InfishNotificationDto>>() {
            @Override
            public void onResponse(Call<List<InfishNotificationDto>> call, Response<List<InfishNotificationDto>> response) {
                if (response.isSuccessful()) {
                    localNotificationManager.addNotifications(response.body());
                    // The timestamp advances only on success, so after an error the next fetch
                    // asks again from the same point.
                    PreferenceManager.setLastNotificationFetchTimestamp(context, currentFetchTime);
                }
                // Runs for error responses too, but not after a network failure.
                localNotificationManager.removeOldNotifications(fetchStartOfYearAgo);
                callback.AllNotifications(localNotificationManager.getAllLocalNotification()); //getting from local
            }

            @Override
            public void onFailure(Call<List<InfishNotificationDto>> call, Throwable t) {
                call.cancel();
                callback.AllNotifications(localNotificationManager.getAllLocalNotification()); //getting from local
                // Logged after the callback; a failure without a message is logged as "null",
                // since Log refuses a null message.
                Log.e("IFNotificationService", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Receives the holder's own list object rather than a copy, so later changes to the store show
     * up in it.
     */
    public interface GetAllNotificationsCallback {
        void AllNotifications(List<InfishNotificationDto> notificationDtoList);
    }
}
