/*
 * Refreshes the local regulation table from the regulations endpoint at most once per calendar day
 * unless forced. It compares today's date string with the stored last-update date, then enqueues
 * an async Retrofit call. On a successful, non-empty body it starts a thread that clears the table
 * and rebuilds it, resolving each entry's catch and fishing matrix id strings to local primary
 * keys. The date is saved only after the rebuild, so a failed or empty response leaves the next
 * call free to retry.
 */
package com.belmelio.infish.web.services.regulations;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;
import com.belmelio.infish.database.regulations.Regulation;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InfishRegulationsService {

    private static final String TAG = "InfishRegService";

    /**
     * The constructor throws, so the class is used only through its static method.
     */
    private InfishRegulationsService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestRegulations(final Context context, final boolean forcefully) {
        // The yyyy-MM-dd format in the device's default zone gives a string per day, so any two
        // calls on the same local day compare equal and skip the fetch.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!forcefully && today.equals(
                PreferenceManager.getLastRegulationsUpdated(context, "2011-01-01"))) {
            Log.d(TAG, "Methods has updated for today");
            return;
        }
        Retrofit client = InfishAPIClient.getClient();
        RegulationsAPI regulationsService = client.create(RegulationsAPI.class);
        Call<List<RegulationResponse>> call = regulationsService.getLatestRegulations();
        call.enqueue(new Callback<List<RegulationResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<RegulationResponse>> call,
                                   @NonNull Response<List<RegulationResponse>> response) {
                // An empty or missing body skips the rebuild, so the existing table is never wiped
                // and left empty.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // The rebuild runs on its own thread because Retrofit delivers enqueue
                    // callbacks on Android's main thread, and the database work must stay off it.
                    new Thread(() -> {
                        DatabaseManager.getRegulationDb(context).deleteAll();
                        for (RegulationResponse res : response.body()) {
                            addRegulation(context, res);
                        }

                        PreferenceManager.setLastRegulationsUpdated(context, today);
                        Log.d(TAG, "Latest Methods list updated");
                    }).start();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<RegulationResponse>> call, @NonNull Throwable t) {
                Log.d(TAG, "Failed retrieving Latest Methods list updated");
            }
        });
    }

    private static void addRegulation(final Context context, RegulationResponse res) {
        List<CatchMatrix> catchMatrix = DatabaseManager
                .getCatchDb(context).fetchCatchMatrixByIdString(res.getCatchMatrix());
        List<MethodMatrix> fishingMatrix = DatabaseManager
                .getMethodsDb(context).fetchMethodMatrixByIdString(res.getFishingMatrix());
        // A regulation is dropped silently unless both of its matrices are already found locally,
        // so the catch and method tables must be filled before this runs.
        if (catchMatrix != null && fishingMatrix != null
                && !catchMatrix.isEmpty() && !fishingMatrix.isEmpty()) {
            Regulation dbRegulation = new Regulation();
            dbRegulation.setTitle(res.getTitle());
            // Only the first matching row's primary key is kept when an id string matches several
            // rows.
            dbRegulation.setCatchMatrix(catchMatrix.get(0).getPk());
            dbRegulation.setFishingMatrix(fishingMatrix.get(0).getPk());
            dbRegulation.setWater(res.getWater());
            DatabaseManager.getRegulationDb(context).insertAll(dbRegulation);
        }
    }
}
