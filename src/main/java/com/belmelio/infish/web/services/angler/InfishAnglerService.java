/*
 * Checks a username and password by requesting that angler's profile asynchronously and reports
 * the outcome through a two-method callback. Any non-2xx status and any transport failure both end
 * in onFailed, so a caller cannot tell rejected credentials from a network error.
 */
package com.belmelio.infish.web.services.angler;

import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.web.InfishAPIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishAnglerService {

    /**
     * For each login attempt exactly one of the two methods is called, because Retrofit calls
     * either onResponse or onFailure once per enqueued request.
     */
    public interface AnglerAPICallback {
        void onSuccessful(AnglerResponse response);

        void onFailed();
    }

    public static void loginWithCredentials(String username, String password, AnglerAPICallback callback) {
        // credentials are validated by fetching the angler profile
        String auth = InfishUtilities.getAuthHeader(username, password);
        InfishAPIClient.getClient().create(AnglerAPI.class)
                .getAnglerProfile(username, auth).enqueue(new Callback<AnglerResponse>() {
                    @Override
                    public void onResponse(Call<AnglerResponse> call, Response<AnglerResponse> response) {
                        if (response.isSuccessful()) {
                            AnglerResponse anglerResponse = response.body();
                            callback.onSuccessful(anglerResponse);
                        } else {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<AnglerResponse> call, Throwable t) {
                        callback.onFailed();
                    }
                });
    }

}
