/*
 * Refreshes the local species table from the species endpoint at most once per calendar day,
 * unless forcefully is true. The same-day check compares a yyyy-MM-dd string with the stored
 * last-update date. The enqueued Retrofit call hands the body to SpeciesDBHelper and then records
 * today's date.
 */
package com.belmelio.infish.web.services.species;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belmelio.infish.database.species.SpeciesDBHelper;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InfishSpeciesService {

    private static final String TAG = "InfishSpeciesService";

    /**
     * The constructor throws, so the class is used only statically.
     */
    private InfishSpeciesService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestSpecies(final Context context, final boolean forcefully) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // With forcefully false and a stored date equal to today, nothing is fetched; the old
        // fallback date lets a first run go ahead.
        if (!forcefully && today.equals(
                PreferenceManager.getLastSpeciesUpdated(context, "2011-01-01"))) {
            Log.d(TAG, "Species has updated for today");
            return;
        }
        Retrofit client = InfishAPIClient.getClient();
        SpeciesAPI speciesService = client.create(SpeciesAPI.class);
        Call<List<SpeciesResponse>> call = speciesService.getLatestSpecies();
        call.enqueue(new Callback<List<SpeciesResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<SpeciesResponse>> call,
                                   @NonNull Response<List<SpeciesResponse>> response) {
                // Unlike the regulations refresh, any successful response, even an empty list,
                // goes straight to fillTable on the callback thread, and the date is recorded
                // afterwards.
                if (response.isSuccessful()) {
                    SpeciesDBHelper.fillTable(context, response.body());
                    PreferenceManager.setLastSpeciesUpdated(context, today);
                    Log.d(TAG, "Latest species updated");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SpeciesResponse>> call, @NonNull Throwable t) {
                // On failure the date is not updated, so the next call tries again.
                Log.d(TAG, "Failed retrieving Latest stocks updated");
            }
        });
    }
}
