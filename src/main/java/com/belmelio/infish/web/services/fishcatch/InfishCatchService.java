/*
 * Deletes a catch on the server using the licence number and credential stored in
 * PreferenceManager, then reports the outcome asynchronously through a two-method callback.
 */
package com.belmelio.infish.web.services.fishcatch;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishCatchService {
    public static void catchDeleteToServer(final Context context, String catchID,
                                           final FishCatchCallback callback) {
        // Both values default to "0" when nothing is stored, so the request still goes out and the
        // server's reply decides the outcome.
        String licenceNumber = PreferenceManager.getLicenceNumber(context, "0");
        String credential = PreferenceManager.getLicenceCredential(context, "0");
        // The same licence number is used both in this Authorization header and as the username
        // path segment.
        String authString = InfishUtilities.getAuthHeader(licenceNumber, credential);

        Call<ResponseBody> call =
                InfishAPIClient.getClient()
                        .create(FishCatchAPI.class)
                        .deleteCatch(licenceNumber, catchID, authString);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call,
                                   @NonNull Response<ResponseBody> response) {
                Log.d("debug", "catch delete response is: " + response.code());
                // Any non-2xx status goes to onFailed, the same as a network error below, so the
                // callback cannot tell the two apart.
                if (response.isSuccessful()) {
                    callback.onSuccessful();
                } else {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("debug", "catch delete - Error: " + t.getMessage());
                callback.onFailed();
            }
        });
    }

    public interface FishCatchCallback {
        void onSuccessful();

        void onFailed();
    }

}
