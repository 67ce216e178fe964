/*
 * Maps creel catch data from two sources into the local Room table of catches. One source is raw
 * JSON objects, read key by key with getString. The other is CreelCatchResponse objects from the
 * web layer, converted field by field to strings. The JSON methods and fetchMethodDefaults each
 * start a plain Thread, while the Rx methods subscribe on and observe on the io scheduler, so
 * every callback here runs on a background thread and a caller that touches views must switch
 * threads itself. Each Rx method returns its Disposable, which the caller owns and must dispose to
 * stop further callbacks.
 */
package com.belmelio.infish.database.angler.creelcatch;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.web.services.creel.CreelCatchResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AnglerCreelCatchDBHelper {

    /**
     * JSON key names; a key missing from the object makes getString throw, which aborts the whole
     * record.
     */
    private static final String KEY_PK = "id";
    private static final String KEY_CREEL = "creel";
    private static final String KEY_METHOD = "method";
    private static final String KEY_FISHING_FROM = "fishing_from";
    private static final String KEY_SPECIES = "species";
    private static final String KEY_OTHER_SPECIES = "other_species";
    private static final String KEY_LENGTH = "fork_length_mm";
    private static final String KEY_LENGTH_MEASURED = "length_measured";
    private static final String KEY_WEIGHT = "weight_g";
    private static final String KEY_WEIGHT_MEASURED = "weight_measured";
    private static final String KEY_CLEANED = "cleaned";
    private static final String KEY_STATUS = "status";
    private static final String KEY_SEX = "sex";

    /**
     * Builds a full catch from JSON on a new thread and inserts it. A missing key or a failed
     * insert, such as a row conflicting with one already stored under Room's default abort rule,
     * is caught and logged, so no row is written and the caller gets no signal.
     */
    public static void CreateCreelCatchFromJSON(Context context, JSONObject json) {
        new Thread(() -> {
            try {
                AnglerCreelCatch catchRecord = new AnglerCreelCatch(
                        json.getString(KEY_PK),
                        json.getString(KEY_CREEL),
                        json.getString(KEY_METHOD),
                        json.getString(KEY_FISHING_FROM),
                        json.getString(KEY_SPECIES),
                        json.getString(KEY_OTHER_SPECIES),
                        json.getString(KEY_LENGTH),
                        json.getString(KEY_LENGTH_MEASURED),
                        json.getString(KEY_WEIGHT),
                        json.getString(KEY_WEIGHT_MEASURED),
                        json.getString(KEY_STATUS),
                        json.getString(KEY_SEX)
                );
                AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(context);
                dao.insertAll(catchRecord);
            } catch (Exception e) {
                Log.d("debug", "Creel from JSON failed");
                e.printStackTrace();
            }
            Log.d("debug", "Creel from JSON suceeded");
        }).start();
    }

    /**
     * Looks up the stored catch by the JSON id and overwrites every field except the id with the
     * JSON values. When no row has that id nothing is inserted, so this only refreshes catches
     * already saved.
     */
    public static void UpdateCreelCatchFromJSON(Context context, JSONObject json) {
        new Thread(() -> {
            try {
                AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(context);
                List<AnglerCreelCatch> catchRecord = dao.fetchCreelCatchById(json.getString(KEY_PK));
                if (catchRecord != null && !catchRecord.isEmpty()) {
                    AnglerCreelCatch catchRecordSingle = catchRecord.get(0);
                    catchRecordSingle.update(
                            json.getString(KEY_CREEL),
                            json.getString(KEY_METHOD),
                            json.getString(KEY_FISHING_FROM),
                            json.getString(KEY_SPECIES),
                            json.getString(KEY_OTHER_SPECIES),
                            json.getString(KEY_LENGTH),
                            json.getString(KEY_LENGTH_MEASURED),
                            json.getString(KEY_WEIGHT),
                            json.getString(KEY_WEIGHT_MEASURED),
                            json.getString(KEY_STATUS),
                            json.getString(KEY_SEX)
                    );
                    DatabaseManager.getAnglerCreelCatchDb(context).update(catchRecordSingle);
                }
            } catch (Exception e) {
                Log.d("debug", "Creel from JSON failed");
                e.printStackTrace();
            }
            Log.d("debug", "Creel from JSON suceeded");
        }).start();
    }

    /**
     * Reads the catch with the response id once; if it is found, the response fields are copied
     * onto it and it is updated, otherwise a new row is inserted. The creel and id of an existing
     * row are left unchanged. The callback gets the list as read, whose first element was modified
     * in place and so holds the new values, or an empty list when the catch was new.
     */
    public static Disposable CreateOrUpdateCatch(Context ctx, CreelCatchResponse catchData, CreelCatchDBCallback callback) {
        //Add or update the catch records in the database
        AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(ctx);
        // Only the first list is taken: the query emits again after each write below, which
        // would otherwise update the row and call back again until the caller disposes it.
        return dao.fetchCreelCatchByIdAsync(String.valueOf(catchData.getId()))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        catchRecord -> {
                            if (!catchRecord.isEmpty()) { //Catch exists
                                AnglerCreelCatch creelCatch = catchRecord.get(0);
                                creelCatch.setMethod(catchData.getMethod());
                                creelCatch.setFishingFrom(catchData.getFishingFrom());
                                // Numbers and booleans are stored as text; for example, a fork
                                // length of 350 becomes "350" and a measured flag becomes "true".
                                creelCatch.setSpecies(String.valueOf(catchData.getSpecies()));
                                creelCatch.setOtherSpecies(catchData.getOtherSpecies());
                                creelCatch.setForkLength(String.valueOf(catchData.getForkLengthMm()));
                                creelCatch.setLengthMeasured(String.valueOf(catchData.isLengthMeasured()));
                                creelCatch.setWeight(String.valueOf(catchData.getWeightG()));
                                creelCatch.setWeightMeasured(String.valueOf(catchData.isWeightMeasured()));
                                creelCatch.setStatus(catchData.getStatus());
                                creelCatch.setSex(catchData.getSex());
                                dao.update(creelCatch);
                            } else { //Catch doesn't exist
                                addCreelCatchToDB(dao,catchData);
                            }
                            callback.onComplete(catchRecord);
                        }, throwable -> {
                            // On a query error the response is inserted as a new catch and the
                            // callback gets an empty list, the same as for a catch that was not
                            // found.
                            addCreelCatchToDB(dao,catchData);
                            callback.onComplete(new ArrayList<>());
                        }
                );
    }

    /**
     * Builds a complete row from the response, including its id and creel converted to strings,
     * and inserts it; Room's default insert throws if the row conflicts with one already stored.
     */
    private static void addCreelCatchToDB(AnglerCreelCatchDao dao, CreelCatchResponse catchData) {
        AnglerCreelCatch record = new AnglerCreelCatch();
        record.setId(String.valueOf(catchData.getId()));
        record.setCreel(String.valueOf(catchData.getCreel()));
        record.setMethod(catchData.getMethod());
        record.setFishingFrom(catchData.getFishingFrom());
        record.setSpecies(String.valueOf(catchData.getSpecies()));
        record.setOtherSpecies(catchData.getOtherSpecies());
        record.setForkLength(String.valueOf(catchData.getForkLengthMm()));
        record.setLengthMeasured(String.valueOf(catchData.isLengthMeasured()));
        record.setWeight(String.valueOf(catchData.getWeightG()));
        record.setWeightMeasured(String.valueOf(catchData.isWeightMeasured()));
        record.setStatus(catchData.getStatus());
        record.setSex(catchData.getSex());
        dao.insertAll(record);
    }

    /**
     * Receives catch lists from the Rx methods on an io thread; on a query error it gets an empty
     * list rather than null.
     */
    public interface CreelCatchDBCallback {
        public void onComplete(List<AnglerCreelCatch> catches);
    }

    /**
     * Streams every catch of one creel to the callback. Room's Observable query emits the current
     * list and emits again after each change to the table, so the callback fires repeatedly until
     * the returned Disposable is disposed. A query error ends the stream with one empty list.
     */
    public static Disposable fetchCatches(Context ctx, String creelID, CreelCatchDBCallback creelCatchDBCallback) {
        AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(ctx);
        return dao.fetchCreelCatchByCreelAsync(creelID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(catchRecord -> {
                    creelCatchDBCallback.onComplete(catchRecord);
                },
                throwable -> {
                    creelCatchDBCallback.onComplete(new ArrayList<>());
                }
                );
    }

    /**
     *  Delete a catch and pass the remaining catches of its creel to the callback
     * @param ctx context
     * @param deletionItem the item to delete
     * @param callback to be called once the DB task is finished completing
     */
    public static Disposable deleteCatch(Context ctx, AnglerCreelCatch deletionItem, CreelCatchDBCallback callback) {
        AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(ctx);
        // The creel id is read before deletion so that the remaining catches can still be queried
        // after the row is gone.
        String creelID = deletionItem.getCreel();
        return dao.deleteAsync(deletionItem)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                        List<AnglerCreelCatch> catches = dao.fetchCatchesByCreel(creelID);
                        callback.onComplete(catches);
                }, throwable -> {
                        // The remaining catches are fetched and passed on even when the delete
                        // fails, so the callback then still sees the catch that was meant to be
                        // removed.
                        List<AnglerCreelCatch> catches = dao.fetchCatchesByCreel(creelID);
                        callback.onComplete(catches);
                });
    }

    public interface MethodDefaultsCallback {
        public void onResult(AnglerCreelCatch catchDefaults);
    }

    /**
     * Finds a catch to prefill a new entry: the catch with the highest id in the given creel, else
     * the one with the highest id in any creel, else null. The callback runs on a new thread and
     * receives null when the table holds no catches.
     */
    public static void fetchMethodDefaults(Context ctx, String creelID, MethodDefaultsCallback callback) {
        new Thread(() -> {
            AnglerCreelCatchDao dao = DatabaseManager.getAnglerCreelCatchDb(ctx);
            List<AnglerCreelCatch> defaults = dao.fetchMostRecentCatchByCreel(creelID);
            if (!defaults.isEmpty()) {
                callback.onResult(defaults.get(0));
                return;
            }
            defaults = dao.fetchMostRecentCatch();
            if (!defaults.isEmpty()) {
                callback.onResult(defaults.get(0));
                return;
            }
            callback.onResult(null);
        }).start();
    }
}
