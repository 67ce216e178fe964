/*
 * Seeds the MethodMatrix table from the methods.json asset. Each array element becomes one entity,
 * which is inserted through the DAO as soon as it is built. Nothing clears the table first, so
 * running it again adds a second copy of every row, each with a new id.
 */
package com.belmelio.infish.database.methodsmatrix;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.utilities.AssetsUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MethodMatrixDBHelper {

    private static final String KEY_ROWID = "_id";
    private static final String KEY_ID_STRING = "id_string";
    private static final String KEY_SEASON = "season_string";
    private static final String KEY_ANGLING_NOTE = "note_string";
    private static final String KEY_FLY_FISHING = "fly_fishing";
    private static final String KEY_ARTIFICIAL = "artificial";
    private static final String KEY_BAIT_FISHING = "bait_fishing";
    private static final String KEY_PK = "pk";

    public static void fillInitialDataFromJson(Context context) {
        try {
            JSONArray data = AssetsUtilities.loadJSONFromAsset(context, "methods.json");
            for (int i = 0; i < data.length(); i++) {
                JSONObject jo = data.getJSONObject(i);
                MethodMatrix item = new MethodMatrix();
                // getString throws JSONException when a key is absent, which ends the loop at that
                // element; rows inserted before it stay, since each insertAll call here commits on
                // its own.
                item.setIdString(jo.getString(KEY_ID_STRING));
                item.setSeasonString(jo.getString(KEY_SEASON));
                item.setNoteString(jo.getString(KEY_ANGLING_NOTE));
                item.setArtificial(jo.getString(KEY_ARTIFICIAL));
                item.setFlyFishing(jo.getString(KEY_FLY_FISHING));
                item.setBaitFishing(jo.getString(KEY_BAIT_FISHING));
                item.setPk(jo.getString(KEY_PK));

                DatabaseManager.getMethodsDb(context).insertAll(item);

            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
