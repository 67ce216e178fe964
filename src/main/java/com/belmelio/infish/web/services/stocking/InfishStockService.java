/*
 * Replaces the stored stocking rows with the server's stock list, at most once per local calendar
 * day unless reload is set. getLatestStocks compares today with the last-update date kept in
 * preferences and sends the request asynchronously. On a non-empty successful reply it clears the
 * table on a new thread, inserts one Stocking per item, and only then records today's date. Any
 * earlier exit leaves the date unchanged, so the next call retries.
 */
package com.belmelio.infish.web.services.stocking;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.stocking.Stocking;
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
public class InfishStockService {

    private static final String TAG = "InfishStockService";

    private InfishStockService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestStocks(final Context context, boolean reload) {

        // Zero-padded year-month-day string in the device's default time zone, compared as plain
        // text with the stored value.
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // reload forces a fetch; a fixed past date stands in when nothing is stored, so the first
        // run always fetches.
        if (!reload && today.equals(PreferenceManager.getLastStockingUpdated(context, "2011-01-01"))) {
            Log.d(TAG, "Stocks has updated for today");
            return;
        }

        Retrofit retrofit = InfishAPIClient.getClient();

        StockingAPI stockingAPI = retrofit.create(StockingAPI.class);

        Call<List<StockResponse>> call = stockingAPI.getLatestStocks();

        call.enqueue(new Callback<List<StockResponse>>() {
            @Override
            public void onResponse(Call<List<StockResponse>> call, Response<List<StockResponse>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    // An empty list changes nothing and records no date, so the old rows survive
                    // and the next call asks again.
                    if (!response.body().isEmpty()) {
                        // Retrofit on Android delivers callbacks on the main thread by default, so
                        // the delete and inserts run on a separate thread.
                        new Thread(() -> {

                            DatabaseManager.getStockingDb(context).deleteAll();

                            for (StockResponse stockResponse : response.body()) {
                                Stocking stocking = new Stocking();
                                stocking.setStockDate(stockResponse.getStockDate());
                                // Numbers are stored as text; for example, an id of 42 becomes the
                                // string 42.
                                stocking.setWeight(String.valueOf(stockResponse.getWeight()));
                                stocking.setPk(String.valueOf(stockResponse.getId()));
                                stocking.setSpecies(stockResponse.getSpecies());
                                stocking.setNumber(String.valueOf(stockResponse.getNumber()));
                                stocking.setWater(stockResponse.getWaterName());

                                DatabaseManager.getStockingDb(context).insertAll(stocking);
                            }

                            PreferenceManager.setLastStockingUpdated(context, today);
                            Log.d(TAG, "Latest stocks updated");
                        }).start();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockResponse>> call, Throwable t) {
                Log.d(TAG, "Failed retrieving Latest stocks updated");
            }
        });
    }
}
