/*
 * Builds a case-insensitively sorted map from water-body names to their primary keys, and seeds
 * the WaterMap table from a bundled JSON asset. Both reach their tables through DatabaseManager.
 * fetchAllWatersDataList reads all water bodies on a new thread, fills the map and passes it to
 * the caller's callback from that same thread. fillInitialDataFromJson runs on the caller's thread
 * and inserts one WaterMap row per array element.
 */
package com.belmelio.infish.database.watermap;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.utilities.AssetsUtilities;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterMapDBHelper {
    /**
     * Each of these four keys must be present in every JSON object. If one is missing, getString
     * throws a JSONException, which ends the import at that element, and rows inserted before it
     * stay.
     */
    private static final String KEY_WATER = "water";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_NAME = "name";

    /**
     * Called exactly once per fetch, on the worker thread rather than the thread that started the
     * fetch.
     */
    public interface WaterBodyDBCallback {
        void onFetchAllWaterBodyData(Map<String, Integer> waterBodyPksMap);
    }

    public static void fetchAllWatersDataList (Context context, WaterBodyDBCallback callback) {
        Thread t = new Thread(() -> {
            List<WaterBody> list = DatabaseManager.getWaterBodyDb(context).fetchAllItems();
            // The comparator lowercases both keys, so ordering and key equality ignore case: if
            // "Lake" and "lake" both occur, they share one entry, and the pk put last wins.
            Map<String, Integer> sortedMap = new TreeMap<>((o1, o2) -> o1.toLowerCase().compareTo(o2.toLowerCase()));
            for (WaterBody waterBody: list) {
                String name = waterBody.getName();
                // A name such as "A / B" gives two keys for the same pk: "A " and "B". Only
                // leading whitespace is stripped, and only the first two slash-separated parts are
                // used.
                if (name.contains("/")) {
                    String name1 = name.split("/")[0].replaceFirst("^\\s+", "");
                    String name2 = name.split("/")[1].replaceFirst("^\\s+", "");
                    sortedMap.put(name1, waterBody.getPk());
                    sortedMap.put(name2, waterBody.getPk());
                } else
                    sortedMap.put(name.replaceFirst("^\\s+", ""), waterBody.getPk());
            }
            // pass the sorted items to the callback for display
            callback.onFetchAllWaterBodyData(sortedMap);
        });
        // Returns immediately, so callers must wait for the callback rather than the return.
        t.start();
    }

    public static void fillInitialDataFromJson(Context context) {
        try {
            // Get json from assets
            JSONArray jsonArray = AssetsUtilities.loadJSONFromAsset(context, "watermaps.json");

            // Each element is inserted by its own insertAll call, so every row is committed
            // separately.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WaterMap item = new WaterMap();
                item.setWater(jsonObject.getString(KEY_WATER));
                item.setLatitude(jsonObject.getString(KEY_LATITUDE));
                item.setLongitude(jsonObject.getString(KEY_LONGITUDE));
                item.setName(jsonObject.getString(KEY_NAME));

                DatabaseManager.getWaterMapDb(context).insertAll(item);
            }
        } catch (JSONException e) {
            // Parse errors are only printed, and the caller gets no signal that the import stopped
            // early.
            e.printStackTrace();
        }
    }
}
