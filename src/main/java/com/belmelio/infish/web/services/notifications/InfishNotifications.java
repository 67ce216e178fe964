/*
 * Retrofit declarations for the notifications endpoint: one request is unfiltered, the other sends
 * a created__gte lower bound on creation time.
 */
package com.belmelio.infish.web.services.notifications;

import com.belmelio.infish.web.dto.InfishNotificationDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface InfishNotifications {
    @GET("ios/notifications/")
    Call<List<InfishNotificationDto>> getNotificationsList();

    @GET("ios/notifications/")
    Call<List<InfishNotificationDto>> getNotificationsList(@Query("created__gte") String lastDate);
}
