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

    /**
     * Inserts one row per element of regs.json, one insert call each, without clearing the table
     * first, so a second run duplicates every row. A JSONException on any element stops the loop
     * and keeps the rows already inserted.
     */
    public static void fillInitialDataFromJson(Context context) {
        try {
            JSONArray jsonArray = AssetsUtilities.loadJSONFromAsset(context, "regs.json");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Regulation r = new Regulation();
                r.setTitle(jsonObject.getString(KEY_TITLE));
                r.setCatchMatrix(jsonObject.getString(KEY_CATCH_MATRIX));
                r.setFishingMatrix(jsonObject.getString(KEY_METHOD_MATRIX));
                r.setWater(jsonObject.getString(KEY_WATER));
                DatabaseManager.getRegulationDb(context).insertAll(r);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface RegulationDBCallback {
        void onRegulationsFetched(List<RegulationDetail> regulationDetail);
    }

    /**
     * Runs on a new thread, and the callback fires on that thread, not the caller's. A null or
     * empty water returns every regulation.
     */
    public static void fetchRegulationsDetails(Context context, String water, RegulationDBCallback callback) {
        new Thread(() -> {
            List<Regulation> catchs;
            if (water == null || water.isEmpty()) {
                catchs = DatabaseManager.getRegulationDb(context).fetchAllItems();
            } else {
                catchs= DatabaseManager.getRegulationDb(context).fetchCatchMatrixByWater(water);
            }
            List<RegulationDetail> details = new ArrayList<>();
            for (Regulation r: catchs) {
                RegulationDetail detail = new RegulationDetail(r);
                List<CatchMatrix> catchListDB;
                // A null matrix key throws NullPointerException here and kills the thread before
                // the callback, because only an empty string is checked.
                if (r.getCatchMatrix().isEmpty()) {
                    catchListDB = DatabaseManager.getCatchDb(context).fetchAllItems();
                } else {
                    catchListDB = DatabaseManager.getCatchDb(context).fetchCatchMatrixByPK(r.getCatchMatrix());
                }
                if (catchListDB != null && !catchListDB.isEmpty()) {
                    // Only the first matching row is used; with an empty key that is simply the
                    // first row of the whole table.
                    detail.setCatchMatrix(catchListDB.get(0));
                } else {
                    Log.e("REGULATIONS", "Catch is null : " + r.getCatchMatrix());
                }
                List<MethodMatrix> methodListDB;
                if (r.getFishingMatrix().isEmpty()) {
                    methodListDB = DatabaseManager.getMethodsDb(context).fetchAllItems();
                } else {
                    methodListDB = DatabaseManager.getMethodsDb(context).fetchMethodMatrixByPK(r.getFishingMatrix());
                }
                if (methodListDB != null && !methodListDB.isEmpty()) {
                    detail.setMethodMatrix(methodListDB.get(0));
                } else {
                    Log.e("REGULATIONS", "Method is null : " + r.getFishingMatrix());
                }
                // The detail is added even when no catch or method matrix was found, so a consumer
                // may see it without one.
                details.add(detail);
            }
            callback.onRegulationsFetched(details);
        }).start();
    }
}
