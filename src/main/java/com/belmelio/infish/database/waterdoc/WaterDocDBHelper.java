/*
 * Loads water documentation from the waters.json asset into the Room water_doc table and reads it
 * back out. fillTable clears the table, then maps the seventeen string fields of each JSON object
 * onto a new WaterDoc and inserts it. fetchWaterDocByWater returns either every row or only the
 * rows matching one water body, and passes them to a WaterDocCallback. Both methods work through
 * the DAO obtained from DatabaseManager.
 */
package com.belmelio.infish.database.waterdoc;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.utilities.AssetsUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class WaterDocDBHelper {
    /**
     * JSON keys read from each object in waters.json; the value under id is stored through
     * setWater.
     */
    private final static String KEY_WATER = "id";
    private final static String KEY_GET_THERE = "getting_there";
    private final static String KEY_BACKGND = "background";
    private final static String KEY_REC_FISH = "rec_fish_management";
    private final static String KEY_ANGLING_NOTES = "angling_notes";
    private final static String KEY_PROTECT = "protect_waters";
    private final static String KEY_SUSTAIN = "sustain_management";
    private final static String KEY_HYDRO = "hydro_generation";
    private final static String KEY_NATIVE = "native_fish_management";
    private final static String KEY_PEST = "pest_fish_management";
    private final static String KEY_WATER_LEVEL = "water_level_management";
    private final static String KEY_LAKE_LEVEL = "lake_levels";
    private final static String KEY_ENVIRON = "environ_cultural";
    private final static String KEY_REMINDER = "reminder";
    private final static String KEY_REC_USE = "rec_use";
    private final static String KEY_BOATING = "boating";
    private final static String KEY_REMEMBER = "remember";


    public static void fillTable(Context context) {
        try {
            JSONArray arrayDbContent = AssetsUtilities.loadJSONFromAsset(context, "waters.json");
            // Clearing first makes each call a full reload rather than a merge, because rows whose
            // entries are absent from the file would otherwise remain.
            DatabaseManager.getWaterDoc(context).deleteAll();
            for (int i = 0; i < arrayDbContent.length(); i++){
                JSONObject waterDoc = arrayDbContent.getJSONObject(i);
                WaterDoc waterDocument = new WaterDoc();
                // getString throws JSONException when a key is missing, and that ends the whole
                // loop: objects before it stay inserted, later ones are skipped, and the table is
                // left only partly filled.
                waterDocument.setWater(waterDoc.getString(KEY_WATER));
                waterDocument.setGettingThere(waterDoc.getString(KEY_GET_THERE));
                waterDocument.setBackground(waterDoc.getString(KEY_BACKGND));
                waterDocument.setRecFishManagement(waterDoc.getString(KEY_REC_FISH));
                waterDocument.setAnglingNotes(waterDoc.getString(KEY_ANGLING_NOTES));
                waterDocument.setProtectWaters(waterDoc.getString(KEY_PROTECT));
                waterDocument.setSustainManagement(waterDoc.getString(KEY_SUSTAIN));
                waterDocument.setHydroGeneration(waterDoc.getString(KEY_HYDRO));
                waterDocument.setNativeFishManagement(waterDoc.getString(KEY_NATIVE));
                waterDocument.setPestFishManagement(waterDoc.getString(KEY_PEST));
                waterDocument.setWaterLevelManagement(waterDoc.getString(KEY_WATER_LEVEL));
                waterDocument.setLakeLevels(waterDoc.getString(KEY_LAKE_LEVEL));
                waterDocument.setEnvironCultural(waterDoc.getString(KEY_ENVIRON));
                waterDocument.setReminder(waterDoc.getString(KEY_REMINDER));
                waterDocument.setRecUse(waterDoc.getString(KEY_REC_USE));
                waterDocument.setBoating(waterDoc.getString(KEY_BOATING));
                waterDocument.setRemember(waterDoc.getString(KEY_REMEMBER));

                // Rows are inserted one at a time, and with the DAO's REPLACE strategy a later
                // object that shares a primary key with an earlier one overwrites it.
                DatabaseManager.getWaterDoc(context).insertAll(waterDocument);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the query on the calling thread and invokes the callback before it returns.
     */
    public static void fetchWaterDocByWater(Context ctx, WaterBody water, WaterDocCallback callback){
        List<WaterDoc> response;
        // A null water body means no filter, so every stored document is returned.
        if (water == null){
            response = DatabaseManager.getWaterDoc(ctx).fetchAllItems();
        }else {
            // The primary key is turned into text to match the String id parameter of the DAO
            // query, so a pk of 7 is looked up as "7".
            response = DatabaseManager.getWaterDoc(ctx).fetchWaterDocByWater(String.valueOf(water.getPk()));
        }
        callback.onDataFetched(response);
    }
}
