/*
 * Replaces the contents of the CatchMatrix table with records read from the bundled catch.json
 * asset. It first clears the table through the DAO's deleteAll. It then walks the JSON array,
 * copies five string fields from each element into a new CatchMatrix and inserts it. A
 * JSONException is printed and ends the loop, so rows inserted before the failing element stay in
 * the table.
 */
package com.belmelio.infish.database.catchmatrix;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.utilities.AssetsUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// fill initial data from local json
public class CatchMatrixDBHelper {

    private static final String KEY_ROWID = "_id";
    private static final String KEY_ID_STRING = "id_string";
    private static final String KEY_MINIMUM_SIZE = "minimum_size";
    private static final String KEY_BAG_LIMIT = "bag_limit";
    private static final String KEY_ANGLING_NOTE = "note";
    private static final String KEY_PK = "pk";

    public static void fillInitialDataFromJson(Context context) {

        // Clearing before loading means that, on success, the table holds only this asset's
        // records, however often the method is called.
        DatabaseManager.getCatchDb(context).deleteAll();

        try {
            JSONArray jsonArray = AssetsUtilities.loadJSONFromAsset(context, "catch.json");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CatchMatrix catchMatrix = new CatchMatrix();
                catchMatrix.setIdString(jsonObject.getString(KEY_ID_STRING));
                catchMatrix.setMinimumSize(jsonObject.getString(KEY_MINIMUM_SIZE));
                catchMatrix.setBagLimit(jsonObject.getString(KEY_BAG_LIMIT));
                catchMatrix.setNote(jsonObject.getString(KEY_ANGLING_NOTE));
                catchMatrix.setPk(jsonObject.getString(KEY_PK));
                // Each element is inserted in its own call, so a missing key in element 3
                // (getString throws) leaves elements 0 to 2 stored.
                DatabaseManager.getCatchDb(context).insertAll(catchMatrix);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
