/*
 * Declares the Retrofit endpoints for reading and updating a device's notification settings by
 * registration id and for fetching the latest welcome message.
 */
package com.belmelio.infish.web.services.device;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

interface InfishDevices {

    @GET("ios/device/gcm/{registration_id}")
    Call<DevicePrefs.DeviceResponse> getDevicePrefs(@Path("registration_id") String registrationId);

    @PUT("ios/device/gcm/{registration_id}/")
    Call<DevicePrefs.DeviceResponse> updateDevicePrefs(@Path("registration_id") String registrationId,
                                                @Body DevicePrefs.DeviceRequest body);


    /**
     * Asks for HTML and returns the raw body as a String, so InfishDeviceService builds it from
     * getStringClient rather than getClient.
     */
    @Headers({ "Accept: text/html" })
    @GET("ios/welcome-messages/latest")
    Call<String> getWelcomeMessage();
}
