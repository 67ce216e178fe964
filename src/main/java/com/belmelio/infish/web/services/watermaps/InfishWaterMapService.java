/*
 * Adds the server's water maps to the local store at most once per local calendar day unless
 * reload is set, and never updates or deletes rows already there. getLatestWaterMaps checks the
 * date kept in preferences and enqueues the request. On success it reads all stored maps once on a
 * new thread and inserts each fetched map whose water matches no stored map. It then records
 * today's date.
 */
package com.belmelio.infish.web.services.watermaps;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.watermap.WaterMap;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Class that converts json response to dataset
 */
public class InfishWaterMapService {

    private static final String TAG = "InfishWaterMapService";

    private InfishWaterMapService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestWaterMaps(final Context context, boolean reload) {

        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Uses a default-time-zone year-month-day string; reload skips the comparison, and a fixed
        // past date is the fallback when none is stored.
        if (!reload && today.equals(PreferenceManager.getLastWaterMapsUpdated(context, "2011-01-01"))) {
            Log.d(TAG, "water maps has updated for today");
            return;
        }

        Retrofit retrofit = InfishAPIClient.getClient();

        WaterMapsAPI waterMapsAPI = retrofit.create(WaterMapsAPI.class);

        Call<List<WaterMap>> call = waterMapsAPI.getLatestWaterMaps();

        call.enqueue(new Callback<List<WaterMap>>() {
            @Override
            public void onResponse(Call<List<WaterMap>> call, Response<List<WaterMap>> response) {

                if (response.isSuccessful()) {

                    new Thread(() -> {
                        // Read once before the loop, so two fetched maps that share a water not
                        // yet stored are both inserted.
                        List<WaterMap> existingMaps = DatabaseManager.getWaterMapDb(context).fetchAllItems();

                        if (existingMaps != null && !existingMaps.isEmpty()) {
                            // Only insert maps whose water is not stored yet
                            for (WaterMap fetchedMapItem : response.body()) {

                                // Linear scan on the water field; for example, stored A and B with
                                // fetched A and C inserts only C.
                                boolean isThere = false;
                                for (WaterMap existingMapItem : existingMaps) {
                                    if (fetchedMapItem.water.equals(existingMapItem.water)) {
                                        isThere = true;
                                        break;
                                    }
                                }
                                if (!isThere) {
                                    // The response's id is reset to 0 before insert rather than
                                    // stored as received.
                                    fetchedMapItem.setId(0);
                                    DatabaseManager.getWaterMapDb(context).insertAll(fetchedMapItem);
                                }
                            }
                        } else {
                            // With nothing stored, every fetched map is inserted without
                            // comparison, duplicates included.
                            for (WaterMap fetchedMapItem : response.body()) {
                                fetchedMapItem.setId(0);
                                DatabaseManager.getWaterMapDb(context).insertAll(fetchedMapItem);
                            }
                        }

                        // Set only after the inserts finish; if the thread dies first, the next
                        // call fetches again.
                        PreferenceManager.setLastWaterMapsUpdated(context, today);
                    }).start();

                    Log.d(TAG, "Latest water maps updated");
                }
            }

            @Override
            public void onFailure(Call<List<WaterMap>> call, Throwable t) {
                Log.d(TAG, "Failed retrieving Latest water maps updated");
            }
        });
    }
}
