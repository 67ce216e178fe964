/*
 * Loads regulations from the bundled regs.json into the Regulations table and reads them back,
 * joined with their catch and method matrices. fillInitialDataFromJson runs on the caller's thread
 * and writes one row per JSON object. fetchRegulationsDetails starts a thread that selects rows
 * and resolves each row's catchMatrix and fishingMatrix keys through the catch and methods stores
 * from DatabaseManager. It then hands the assembled RegulationDetail list to the callback. The
 * JSON keys are the same strings as the entity's column names.
 */
package com.belmelio.infish.database.regulations;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;
import com.belmelio.infish.utilities.AssetsUtilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegulationsDBHelper {
    private static final String KEY_ROWID = "_id";
    private static final String KEY_WATER = "water";
    private static final String KEY_TITLE = "title";
    private static final String KEY_METHOD_MATRIX = "fishingMatrix";
    private static final String KEY_CATCH_MATRIX = "catchMatrix";

    public static void fillInitialDataFromJson(Context context) {
        try {
            // Rows are appended without clearing the table first. The try sits outside the loop,
            // so a JSONException on one object (say one missing "water") stops the loop and leaves
            // the rows already inserted in place.
            JSONArray jsonArray = AssetsUtilities.loadJSONFromAsset(context, "regs.json");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Regulation regulation = new Regulation();
                regulation.setTitle(jsonObject.getString(KEY_TITLE));
                regulation.setCatchMatrix(jsonObject.getString(KEY_CATCH_MATRIX));
                regulation.setFishingMatrix(jsonObject.getString(KEY_METHOD_MATRIX));
                regulation.setWater(jsonObject.getString(KEY_WATER));
                // Each object goes in through its own insertAll call, not as one batch.
                DatabaseManager.getRegulationDb(context).insertAll(regulation);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked once per fetch, on the background thread that ran the queries, not on the caller's
     * thread.
     */
    public interface RegulationDBCallback {
        void onRegulationsFetched(List<RegulationDetail> regulationDetail);
    }

    public static void fetchRegulationsDetails(Context context, String water, RegulationDBCallback callback) {
        new Thread(() -> {
            List<Regulation> regulations;
            // A null or empty water selects every regulation; otherwise only rows whose water
            // column equals it exactly are selected.
            if (water == null || water.isEmpty()) {
                regulations = DatabaseManager.getRegulationDb(context).fetchAllItems();
            } else {
                regulations= DatabaseManager.getRegulationDb(context).fetchRegulationsByWater(water);
            }
            List<RegulationDetail> details = new ArrayList<>();
            for (Regulation regulation: regulations) {
                RegulationDetail detail = new RegulationDetail(regulation);
                List<CatchMatrix> catchListDB;
                // An empty key means no specific matrix: every catch row is fetched and the first
                // one is used.
                if (regulation.getCatchMatrix().isEmpty()) {
                    catchListDB = DatabaseManager.getCatchDb(context).fetchAllItems();
                } else {
                    catchListDB = DatabaseManager.getCatchDb(context).fetchCatchMatrixByPK(regulation.getCatchMatrix());
                }
                // When no row comes back, setCatchMatrix is skipped and only an error is logged;
                // the detail is still added to the result.
                if (catchListDB != null && !catchListDB.isEmpty()) {
                    detail.setCatchMatrix(catchListDB.get(0));
                } else {
                    Log.e("REGULATIONS", "Catch is null : " + regulation.getCatchMatrix());
                }
                List<MethodMatrix> methodListDB;
                if (regulation.getFishingMatrix().isEmpty()) {
                    methodListDB = DatabaseManager.getMethodsDb(context).fetchAllItems();
                } else {
                    methodListDB = DatabaseManager.getMethodsDb(context).fetchMethodMatrixByPK(regulation.getFishingMatrix());
                }
                if (methodListDB != null && !methodListDB.isEmpty()) {
                    detail.setMethodMatrix(methodListDB.get(0));
                } else {
                    Log.e("REGULATIONS", "Method is null : " + regulation.getFishingMatrix());
                }
                details.add(detail);
            }
            callback.onRegulationsFetched(details);
        }).start();
    }
}
