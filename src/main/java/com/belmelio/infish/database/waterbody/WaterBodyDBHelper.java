/*
 * Moves water body data between JSON sources, the Room table and callers. Two loaders fill the
 * table. fillInitialDataFromJson replaces every row with records from the bundled "waters.json"
 * asset, and fillTable adds only web responses whose pk is not yet stored; both look up a map name
 * in "angler-access-maps.json". fetchAllWaterBodyDetailsAsync reads all rows on an RxJava io
 * thread, splits "/"-joined names into sorted display names, and wraps matching rows with map
 * coordinates. fetchWaterBodyByPKAsync returns one row by pk, and loadLevelsFromURL makes a
 * blocking HTTP call and builds a readable lake-level sentence. The callbacks run on an io thread,
 * not the main thread.
 */
package com.belmelio.infish.database.waterbody;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.watermap.WaterMap;
import com.belmelio.infish.utilities.AssetsUtilities;
import com.belmelio.infish.web.InfishAPIClient;
import com.belmelio.infish.web.services.waterlist.WaterResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterBodyDBHelper {
    /**
     * These match the column names in WaterBody. The optional ones double as JSON keys in
     * fillInitialDataFromJson, so the asset must use the same spellings.
     */
    private static final String KEY_ROWID = "_id";
    private static final String KEY_PK ="pk";
    private static final String KEY_LAST_CHANGED ="lastChanged";
    private static final String KEY_NAME ="name";
    private static final String KEY_REGION ="region";
    private static final String KEY_CATEGORY ="category";
    private static final String KEY_WEBCAM ="webcam_url";
    private static final String KEY_LAKE_LEVEL ="lake_level";
    private static final String KEY_LAKE_LEVEL_UPDATED ="lake_level_updated";
    private static final String KEY_LAKE_LEVEL_COMMENT ="lake_level_comment";
    private static final String KEY_STOCKING ="stocking";
    private static final String KEY_NEWS ="news";
    private static final String KEY_ANGLER_ACCESS ="angler_access";

    /**
     * Receives the list sorted by display name, or an empty list when reading fails.
     */
    public interface WaterBodyDetailCallback {
        void onFetchAllDetails(List<WaterBodyDetails> waterBodies);
    }

    /**
     * Room's Observable query emits again whenever the waterbody table changes, so the callback
     * can run several times until the returned Disposable is disposed.
     */
    public static Disposable fetchAllWaterBodyDetailsAsync(Context context, WaterBodyDetailCallback callback) {
        return DatabaseManager.getWaterBodyDb(context)
                .fetchAllItemsAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnDispose(() -> Log.e("WaterBodyDBHelper", "Dispose fetching water bodies"))
                .doOnError(error -> Log.e("WaterBodyDBHelper", "Error fetching water bodies"))
                .subscribe(
                        waterList -> {
                            // Example: rows named "Lake A / Lake B" and "River C" give the display
                            // names "Lake A", "Lake B" and "River C". One row therefore yields one
                            // entry per part. A null name throws inside this consumer; RxJava
                            // routes that to the error consumer, and the callback gets an empty
                            // list.
                            List<WaterBodyDetails> waterBodyDetails = new ArrayList<>();
                            List<String> displayNames = new ArrayList<>();
                            for (WaterBody waterBody : waterList) {
                                String name = waterBody.getName();
                                if (name.contains("/")) {
                                    String[] parts = name.split("/");
                                    for (String part : parts) {
                                        displayNames.add(part.trim());
                                    }
                                } else {
                                    displayNames.add(name.trim());
                                }
                            }
                            // Case is ignored, so "alpha" sorts before "Beta", while natural
                            // String order would put "Beta" first.
                            Collections.sort(displayNames, String.CASE_INSENSITIVE_ORDER);
                            // For each display name, the loop scans rows until the first match, so
                            // the work grows with names times rows. If two rows share a display
                            // name, each occurrence maps to the earlier row, and that row appears
                            // once per occurrence.
                            for (String waterName : displayNames) {
                                for (WaterBody waterBody : waterList) {
                                    // The first row that has the display name as its name, or
                                    // as one of its "/" parts, wins.
                                    if (Arrays.stream(waterBody.getName().split("/")).map(String::trim).anyMatch(waterName::equals)) {
                                        WaterBodyDetails details = new WaterBodyDetails(waterBody);
                                        // This synchronous query runs once per match on the io
                                        // thread. Only the first map's coordinates are used.
                                        List<WaterMap> maps = DatabaseManager.getWaterMapDb(context)
                                                .fetchForWaterBody(String.valueOf(waterBody.pk));
                                        if (maps != null && !maps.isEmpty()) {
                                            // The provider string is only a label attached to the
                                            // Location.
                                            Location waterLocation = new Location("waterbodyloc");
                                            // Coordinates pass through Float.parseFloat, so they
                                            // keep float precision before widening to double. A
                                            // non-numeric value throws, and the callback receives
                                            // an empty list.
                                            waterLocation.setLatitude(Float.parseFloat(maps.get(0).getLatitude()));
                                            waterLocation.setLongitude(Float.parseFloat(maps.get(0).getLongitude()));
                                            details.setLocation(waterLocation);
                                        }
                                        waterBodyDetails.add(details);
                                        break;
                                    }
                                }
                            }
                            // observeOn(Schedulers.io()) means this call arrives on an io thread,
                            // not the main thread.
                            callback.onFetchAllDetails(waterBodyDetails);
                        },
                        throwable -> callback.onFetchAllDetails(new ArrayList<>())
                );
    }

    /*
    Based on a JSON sample file located in assets folder
     */
    public static void fillInitialDataFromJson(Context context) {
        // The delete and the inserts do not share a transaction. A JSONException partway through
        // leaves the rows already inserted in place, and the error is only printed.
        try {
            JSONArray waterBodies = AssetsUtilities.loadJSONFromAsset(context, "waters.json");
            JSONArray anglerAccessMaps = AssetsUtilities.loadJSONFromAsset(context, "angler-access-maps.json");
            int size = waterBodies.length();
            // An empty asset skips the delete, so existing rows survive.
            if (size > 0) {
                // clear data of first
                DatabaseManager.getWaterBodyDb(context).deleteAll();
            }
            for (int i = 0; i < size; i++) {
                JSONObject water = waterBodies.getJSONObject(i);

                // get angler info
                int waterId = Integer.parseInt(water.getString("id"));
                String anglerAccess = getAnglerAccessStatus(waterId, anglerAccessMaps);
                // A "stocking_entry_count" of exactly "0" maps to the empty string; any other
                // text, such as "3", maps to "yes".
                String stocking = getStockingResult(water.getString("stocking_entry_count"));

                // fill up waterBody information
                WaterBody waterBody = new WaterBody();
                waterBody.setPk(waterId);
                waterBody.setLastChanged(water.getString("modified"));
                waterBody.setName(water.getString("name"));
                waterBody.setRegion(water.getString("region"));
                waterBody.setCategory(water.getString("category"));
                // check optional fields
                waterBody.setWebcamUrl(checkOptionalKeys(water, KEY_WEBCAM));
                waterBody.setLakeLevel(checkOptionalKeys(water, KEY_LAKE_LEVEL));
                waterBody.setLakeLevelUpdated(checkOptionalKeys(water, KEY_LAKE_LEVEL_UPDATED));
                waterBody.setLakeLevelComment(checkOptionalKeys(water, KEY_LAKE_LEVEL_COMMENT));
                waterBody.setStocking(stocking);
                waterBody.setNews(checkOptionalKeys(water, KEY_NEWS));
                waterBody.setAnglerAccess(anglerAccess);

                // insert into room
                DatabaseManager.getWaterBodyDb(context).insertAll(waterBody);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
    Fill table with retrieved data JSON info along
    with the angler-access-maps on assets
     */
    public static void fillTable(Context context, List<WaterResponse> data) {
        // Each response runs one or two synchronous queries, so this call blocks its thread for
        // the whole list.
        try {
            JSONArray anglerAccessMaps = AssetsUtilities.loadJSONFromAsset(context, "angler-access-maps.json");
            for ( WaterResponse wr : data) {
                String waterName = wr.getName();
                // get angler access status
                String anglerAccess = getAnglerAccessStatus(wr.getId(),anglerAccessMaps);
                // check if waterBody is already saved into database
                List<WaterBody> waterSaved = DatabaseManager.getWaterBodyDb(context)
                        .fetchWaterBodyByPK(String.valueOf(wr.getId()));
                // A water whose pk is already stored is skipped, not updated, so newer values for
                // it never reach the table.
                if(waterSaved.isEmpty()){
                    String stockingResult = "";
                    // Stocking is decided by matching the water's name in the stocking table, not
                    // its id. Any matching entry gives "yes".
                    if (!DatabaseManager.getStockingDb(context).fetchStockingByWater(waterName).isEmpty()) {
                        stockingResult = "yes";
                    }
                    WaterBody waterBody = getWaterBody(wr, stockingResult, anglerAccess);
                    // insert into room
                    DatabaseManager.getWaterBodyDb(context).insertAll(waterBody);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is a blocking network call. Every exception, including a timeout or a JSON or date
     * parse error, is caught, and the method then returns null.
     */
    public static String loadLevelsFromURL(String pk) {
        //downloads and retrieves the current water level data from the
        //website related to this waterbody
        Log.d("infish", "Water Media DB Adapter loadJSONFromURL");
        String water_level_string_item = null;
        try {
            URL weburl = new URL(InfishAPIClient.getBaseUrl() + "fisheries/api/waters/" + pk + "/");

            HttpURLConnection conn = (HttpURLConnection) weburl.openConnection();
            // Connecting and reading each get their own 5-second limit.
            conn.setReadTimeout(5000 /* milliseconds */);
            conn.setConnectTimeout(5000 /* milliseconds */);
            conn.setDoInput(true);

            // Starts the query
            conn.connect();
            // The code logs the status but does not check it. For an error status,
            // HttpURLConnection's getInputStream throws, so the method returns null.
            int response = conn.getResponseCode();
            Log.d("infish", "The response is: " + response);
            InputStream is = conn.getInputStream();

            // Convert the InputStream into a string
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined again with "\n", so the body keeps its line structure for the
                // JSON parser.
                sb.append(line + "\n");
            }
            is.close();
            String json_result_string = sb.toString();

            Log.d("json result", json_result_string);
            JSONObject result = new JSONObject(json_result_string);

            //Extracts water level information from the main JSON, then largely reformats it into
            //something that's easy for end users to read
            JSONArray results_lakelevels = result.getJSONArray("mediaLocation");
            // Only the first "mediaLocation" entry is read. An empty array throws, which leads to
            // null.
            JSONObject item1 = results_lakelevels.getJSONObject(0);
            String lakeLevel = item1.getString("lakelevel");
            // Splitting on a literal dot drops the fractional seconds so the rest fits the
            // pattern. SimpleDateFormat.parse ignores any text after the pattern, and it reads the
            // time in the device's default time zone.
            String[] timesplit = item1.getString("level_recording_time").split("\\.");
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(timesplit[0]);
            // A 12-hour hour with an AM/PM marker, e.g. 15:30 prints as "03:30 PM".
            SimpleDateFormat curFormatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            String time_string = curFormatter.format(date);
            // Example: name "Lake A", level "1.2" and comment "falling" give "Lake A is 1.2 metres
            // from full (trend). Lake level is falling." followed by a blank line and the reading
            // time. A comment of 0 or 1 characters takes the last branch, which prints the level
            // even when it is empty.
            if (item1.getString("lakelevel_comment").length() > 1) {
                if (lakeLevel.length() > 0) {
                    water_level_string_item = result.getString("name") + " is " + lakeLevel + " metres from "
                            + "full (trend). Lake level is " + item1.getString("lakelevel_comment") + "." + "\n\n" + "Reading last updated: " + time_string;
                } else {
                    water_level_string_item = result.getString("name") + " is "
                            + item1.getString("lakelevel_comment") + "." + "\n\n" + "Reading last updated: " + time_string;
                }
            } else {
                water_level_string_item = result.getString("name") + " is " + lakeLevel + " metres from full "
                        + "(trend)." + "\n\n" + "Reading last updated: " + time_string;
            }

         } catch (Exception e) {
             e.printStackTrace();
        }

        return water_level_string_item;
    }

    /**
     * Fields that a WaterResponse does not provide are set to the empty string rather than left
     * null, which keeps these rows consistent with rows from checkOptionalKeys.
     */
    private static WaterBody getWaterBody(WaterResponse wr, String stockingResult, String anglerAccess) {
        WaterBody waterBody = new WaterBody();
        waterBody.setPk(wr.getId());
        waterBody.setLastChanged(wr.getModified());
        waterBody.setName(wr.getName());
        waterBody.setRegion(wr.getRegion());
        waterBody.setCategory(wr.getCategory());
        // check optional fields
        waterBody.setWebcamUrl("");
        waterBody.setLakeLevel(wr.getLakeLevels());
        waterBody.setLakeLevelUpdated("");
        waterBody.setLakeLevelComment("");
        waterBody.setStocking(stockingResult);
        waterBody.setNews("");
        waterBody.setAnglerAccess(anglerAccess);
        return waterBody;
    }

    /**
     * A linear scan returns the first entry whose id matches and whose map is non-empty. An entry
     * with an empty map is skipped, so a later entry with the same id can still match. For
     * example, "north.webp" becomes "north". A missing "id" or "map" key throws, and the caller's
     * loading loop stops.
     */
    private static String getAnglerAccessStatus(int waterBodyId, JSONArray anglerAccessMaps) throws JSONException {
        for (int i = 0; i < anglerAccessMaps.length(); i++) {
            JSONObject water = anglerAccessMaps.getJSONObject(i);
            if (water.getInt("id") == waterBodyId && !water.getString("map").isEmpty()) {
                return water.getString("map").replace(".webp","");
            }
        }
        return "";
    }

    /**
     * On Android, org.json's getString turns a JSON null into the text "null", so the "null"
     * comparison catches both JSON null and that literal text. Non-string values become text, so
     * 1.5 becomes "1.5". JSONException is caught here, so callers always get a string, never an
     * exception.
     */
    private static String checkOptionalKeys(JSONObject water, String key) throws JSONException {
        try {
            if (water.has(key) && !water.getString(key).equals("null") && water.getString(key) != null) {
                if (key.equals("lake_level")) {
                    Log.d("lake_level", water.getString(key));
                }
                return water.getString(key);
            } else return "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only the exact text "0" means no stocking; "00" and the empty string both give "yes".
     */
    private static String getStockingResult(String stockingResult) {
        if (stockingResult.equals("0")) {
            return "";
        } else {
            return "yes";
        }
    }

    /**
     * Room's Flowable emits again whenever the table changes, so the callback can fire repeatedly.
     * It receives the first row with this pk.
     */
    public static Disposable fetchWaterBodyByPKAsync(Context context, String pk, WBHelperCallback callback) {
        return DatabaseManager.getWaterBodyDb(context)
                .getWaterBodyByPKAsync(pk)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(error -> callback.onFetch(null))
                // no match is reported as null, errors are already passed on by doOnError
                .subscribe(list -> callback.onFetch(list.isEmpty() ? null : list.get(0)),
                        error -> { });
    }

}
