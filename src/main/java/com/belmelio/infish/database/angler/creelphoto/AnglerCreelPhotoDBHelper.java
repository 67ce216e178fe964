/*
 * Turns one photo JSON object into a photo row and inserts it on the calling thread. A missing key
 * or a failed insert is caught and logged, so no row is written and the caller is not told.
 */
package com.belmelio.infish.database.angler.creelphoto;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;

import org.json.JSONObject;

public class AnglerCreelPhotoDBHelper {

    private static final String KEY_PK = "id";
    private static final String KEY_CREEL_PK = "creel_id";
    private static final String KEY_URL = "thumbnail_url";

    public static void createPhotoRecord(Context context, JSONObject json) {
        try {
            AnglerCreelPhoto creelPhoto = new AnglerCreelPhoto(
                    json.getString(KEY_PK),
                    json.getString(KEY_CREEL_PK),
                    json.getString(KEY_URL)
                    );
            DatabaseManager.getAnglerCreelPhotoDb(context).insertAll(creelPhoto);
        } catch (Exception e) {
            Log.d("debug", "Creel from JSON failed");
            e.printStackTrace();
        }
    }

}
