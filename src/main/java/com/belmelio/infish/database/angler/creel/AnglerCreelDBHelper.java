/*
 * Turns one creel record received as JSON into an AnglerCreel row and inserts it through the creel
 * DAO that DatabaseManager hands out for the given context. The method reports its outcome as the
 * string "success" or "fail" rather than throwing. A missing or null gps object becomes "0"
 * coordinates. Any other missing key, or a failed insert, yields "fail".
 */
package com.belmelio.infish.database.angler.creel;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;

import org.json.JSONObject;

public class AnglerCreelDBHelper {
    private static final String KEY_PK = "id";
   private static final String KEY_TRIP_DATE = "trip_date";
   private static final String KEY_START_TIME = "start_time";
   private static final String KEY_END_TIME = "end_time";
   private static final String KEY_LATITUDE = "latitude";
   private static final String KEY_LONGITUDE = "longitude";
   private static final String KEY_LOCATION = "location";
   private static final String KEY_OTHER_LOCATION = "other_location";
   private static final String KEY_METHOD = "method";
   private static final String KEY_FISHING_FROM = "fishing_from";
   private static final String KEY_NO_CATCH = "no_catch_confirmed";
   private static final String KEY_NOTE_MESSAGE = "note_message";

    public static String createCreelFromJSON (Context context, JSONObject creelJson)
    {

        try {
            String longitude, latitude;
            // Both checks are needed so an absent key and an explicit JSON null both fall back to
            // "0". A gps value that is not an object still throws and ends in "fail".
            if(creelJson.has("gps") && !creelJson.isNull("gps")) {
                longitude = creelJson.getJSONObject("gps").getString(KEY_LONGITUDE);
                latitude = creelJson.getJSONObject("gps").getString(KEY_LATITUDE);
            }else{
                longitude = "0";
                latitude = "0";
            }
            String other_location = creelJson.getString(KEY_OTHER_LOCATION);
            String location = creelJson.getString(KEY_LOCATION);

            // Arguments are positional: longitude comes before latitude and fishing_from before
            // method, so any reorder must match the constructor.
            AnglerCreel anglerCreel = new AnglerCreel(creelJson.getString(KEY_PK), creelJson.getString(KEY_TRIP_DATE),
                    creelJson.getString(KEY_START_TIME), creelJson.getString(KEY_END_TIME), longitude,
                    latitude, creelJson.getString(KEY_FISHING_FROM), creelJson.getString(KEY_METHOD),
                    creelJson.getString(KEY_NO_CATCH), location,  other_location, creelJson.getString(KEY_NOTE_MESSAGE));


            // Runs synchronously on the caller's thread.
            DatabaseManager.getAnglerCreelDb(context).insertAll(anglerCreel);

        }catch (Exception e) {
            Log.d("debug", "Creel from JSON failed");
            e.printStackTrace();
            // Parsing and insert errors alike are swallowed here, so callers must compare the
            // returned string.
            return "fail";
        }
        Log.d("debug", "Creel from JSON suceeded");

        return "success";
    }



}
