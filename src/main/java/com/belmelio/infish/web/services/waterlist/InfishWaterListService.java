/*
 * Refreshes the water list once per local calendar day unless reloadFile is set, then chains the
 * stock, water map, species and methods refreshes with the same flag. When today's date is already
 * stored, the four follow-up calls run at once. Otherwise they run only after a successful reply
 * has filled the water body table and the date is saved. A failed or unsuccessful request skips
 * all four.
 */
package com.belmelio.infish.web.services.waterlist;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;
import com.belmelio.infish.web.services.methods.InfishMethodsService;
import com.belmelio.infish.web.services.species.InfishSpeciesService;
import com.belmelio.infish.web.services.stocking.InfishStockService;
import com.belmelio.infish.web.services.watermaps.InfishWaterMapService;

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
public class InfishWaterListService {

    private static final String TAG = "InfishWaterListService";

    private InfishWaterListService() {
        throw new IllegalStateException("Utility class");
    }

    public static void getLatestWaterList(final Context context, boolean reloadFile) {

        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // reloadFile bypasses the date check here and in each follow-up service; a fixed past date
        // stands in when no date is stored.
        if (!reloadFile && today.equals(PreferenceManager.getLastWaterListUpdated(context, "2011-01-01"))) {
            Log.d(TAG, "Water List has updated for today");

            InfishStockService.getLatestStocks(context, reloadFile);
            InfishWaterMapService.getLatestWaterMaps(context, reloadFile);
            InfishSpeciesService.getLatestSpecies(context, reloadFile);
            InfishMethodsService.getLatestMethods(context, reloadFile);

            return;
        }

        Retrofit retrofit = InfishAPIClient.getClient();

        WaterListAPI waterListAPI = retrofit.create(WaterListAPI.class);

        Call<List<WaterResponse>> call = waterListAPI.getLatestWaterList();

        call.enqueue(new Callback<List<WaterResponse>>() {
            @Override
            public void onResponse(Call<List<WaterResponse>> call, Response<List<WaterResponse>> response) {
                if (response.isSuccessful()) {
                    new Thread(() -> {
                        // The whole reply body goes to fillTable on a separate thread, because
                        // Retrofit delivers this callback on the Android main thread by default.
                        WaterBodyDBHelper.fillTable(context, response.body());

                        // Recorded only after fillTable returns; if fillTable throws, neither the
                        // date nor the follow-up refreshes happen on this run.
                        PreferenceManager.setLastWaterListUpdated(context, today);
                        Log.d(TAG, "Latest water list updated");

                        // The follow-ups start from this worker thread rather than the callback
                        // thread, in the fixed order stock, maps, species, methods.
                        InfishStockService.getLatestStocks(context, reloadFile);
                        InfishWaterMapService.getLatestWaterMaps(context, reloadFile);
                        InfishSpeciesService.getLatestSpecies(context, reloadFile);
                        InfishMethodsService.getLatestMethods(context, reloadFile);
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<List<WaterResponse>> call, Throwable t) {
                Log.d(TAG, "Failed retrieving Latest water list updated");
            }
        });
    }
}
