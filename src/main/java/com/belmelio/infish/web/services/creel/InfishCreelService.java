/*
 * Syncs an angler's creels between the server and the local AnglerCreel and AnglerCreelCatch
 * tables. Each public method builds the Authorization header from the stored licence number and
 * credential and sends one RxJava request on an io thread. It applies the result to the database
 * on that same io thread and then calls the caller's callback there. The Disposable is returned so
 * the caller can cancel. getCreels replaces both tables wholesale. createCreelNote inserts the new
 * creel, and updateCreelNoteToServer copies the patched fields back. deleteDiaryEntry removes the
 * creel and its catches locally unless the request failed without an HTTP status.
 */
package com.belmelio.infish.web.services.creel;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.HttpException;

public class InfishCreelService {

    /**
     * The callback gets the string "Success" or "Failed" rather than data, so callers re-read the
     * tables. An exception thrown while writing is routed to the error handler, so the caller can
     * get "Failed" after the tables were already cleared.
     */
    public static Disposable getCreels(Context context, InfishResponseCreelCallback callback) {

        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String auth = InfishUtilities.getAuthHeader(username, password);

        Observable<List<CreelResponse>> observable = InfishAPIClient.getObservableClient().create(CreelAPI.class).getCreels(username, auth);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(creelResponses -> {
                    // An empty list empties the local cache too, so an account whose creels were
                    // all removed on the server keeps no stale local rows.
                    if (creelResponses != null) {
                        // Creels and catches are both cleared first, so catches of creels the
                        // server no longer returns do not survive.
                        DatabaseManager.getAnglerCreelDb(context).deleteAll();
                        DatabaseManager.getAnglerCreelCatchDb(context).deleteAll();
                        for (CreelResponse creelRes : creelResponses) {
                            // Without gps both coordinates stay "0". Otherwise each is
                            // String.valueOf of the Gps getter.
                            String latitude = "0";
                            String longitude = "0";
                            if (creelRes.getGps() != null) {
                                latitude = String.valueOf(creelRes.getGps().getLatitude());
                                longitude = String.valueOf(creelRes.getGps().getLongitude());
                            }
                            // Longitude is passed before latitude, in the same order as in
                            // createCreelNote. Keep both calls aligned with the constructor.
                            // noCatchConfirmed becomes "true" or "false", and a null location
                            // becomes "null".
                            AnglerCreel anglerCreel = new AnglerCreel(String.valueOf(creelRes.getId()),
                                    creelRes.getTripDate(),
                                    creelRes.getStartTime(),
                                    creelRes.getEndTime(),
                                    longitude,
                                    latitude,
                                    creelRes.getFishingFrom(),
                                    creelRes.getMethod(),
                                    String.valueOf(creelRes.isNoCatchConfirmed()),
                                    String.valueOf(creelRes.getLocation()),
                                    creelRes.getOtherLocation(),
                                    creelRes.getNoteMessage());
                            DatabaseManager.getAnglerCreelDb(context).insertAll(anglerCreel);
                            if (creelRes.getCatches() != null) {
                                for (CreelCatchResponse catchRes : creelRes.getCatches()) {
                                    // Every catch field becomes a string: booleans as "true" or
                                    // "false", a missing length or weight as "null", a missing
                                    // species as "0".
                                    AnglerCreelCatch creelCatch = new AnglerCreelCatch(String.valueOf(catchRes.getId()),
                                            String.valueOf(catchRes.getCreel()),
                                            catchRes.getMethod(),
                                            catchRes.getFishingFrom(),
                                            String.valueOf(catchRes.getSpecies()),
                                            catchRes.getOtherSpecies(),
                                            String.valueOf(catchRes.getForkLengthMm()),
                                            String.valueOf(catchRes.isLengthMeasured()),
                                            String.valueOf(catchRes.getWeightG()),
                                            String.valueOf(catchRes.isWeightMeasured()),
                                            catchRes.getStatus(),
                                            catchRes.getSex());
                                    DatabaseManager.getAnglerCreelCatchDb(context).insertAll(creelCatch);
                                }
                            }
                        }
                    }
                    // Reached after all inserts for the emitted list have finished.
                    callback.onResponse("Success");
                }, throwable -> callback.onResponse("Failed"));
    }

    /**
     * On success, the server's copy of the new creel is inserted locally and passed to
     * onSuccessful. Catches and photos in the reply are not stored. Any failure, including one
     * during the insert, reaches onFailed with "Fail".
     */
    public static Disposable createCreelNote(Context context, CreelNote creelNote, InfishCreelCallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String auth = InfishUtilities.getAuthHeader(username, password);
        Observable<CreelResponse> observable = InfishAPIClient.getObservableClient().create(CreelAPI.class).createCreelNote(username, auth, creelNote);
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(creelData -> {
                    AnglerCreel anglerCreel = null;
                    if (creelData != null) {
                        String latitude = "0";
                        String longitude = "0";
                        if (creelData.getGps() != null) {
                            latitude = String.valueOf(creelData.getGps().getLatitude());
                            longitude = String.valueOf(creelData.getGps().getLongitude());
                        }
                        anglerCreel = new AnglerCreel(String.valueOf(creelData.getId()),
                                creelData.getTripDate(),
                                creelData.getStartTime(),
                                creelData.getEndTime(),
                                longitude,
                                latitude,
                                creelData.getFishingFrom(),
                                creelData.getMethod(),
                                String.valueOf(creelData.isNoCatchConfirmed()),
                                String.valueOf(creelData.getLocation()),
                                creelData.getOtherLocation(),
                                creelData.getNoteMessage());
                        DatabaseManager.getAnglerCreelDb(context).insertAll(anglerCreel);
                    }
                    callback.onSuccessful(anglerCreel);
                }, e -> callback.onFailed("Fail"));
    }

    /**
     * After the PATCH, the local row is looked up by id. Only the fields whose argument was
     * non-null are copied, and they come from the server's reply, so the stored values are the
     * server's, not the caller's.
     */
    public static Disposable updateCreelNoteToServer(Context context, String note, String date, String startTime, String endTime, String id, InfishCreelCallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String auth = com.belmelio.infish.utilities.InfishUtilities.getAuthHeader(username, password);
        NoteMessageRequestBody noteMessageRequest = new NoteMessageRequestBody(note, date, startTime, endTime);
        Observable<CreelResponse> updateDiaryObservable = InfishAPIClient.getObservableClient().create(CreelAPI.class).updateCreelNote(username, id, auth, noteMessageRequest);
        return updateDiaryObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(creelData -> {
                    // fetchCreelByID returns a list, and only its first element is updated.
                    List<AnglerCreel> anglerCreelList = DatabaseManager.getAnglerCreelDb(context).fetchCreelByID(id);
                    if (anglerCreelList != null && !anglerCreelList.isEmpty()) {
                        AnglerCreel anglerCreel = anglerCreelList.get(0);
                        if (note != null) anglerCreel.setNoteMessage(creelData.getNoteMessage());
                        if (date != null) anglerCreel.setTripDate(creelData.getTripDate());
                        if (startTime != null) anglerCreel.setStartTime(creelData.getStartTime());
                        if (endTime != null) anglerCreel.setEndTime(creelData.getEndTime());
                        DatabaseManager.getAnglerCreelDb(context).update(anglerCreel);
                        callback.onSuccessful(anglerCreel);
                    } else {
                        // The server accepted the change but no local row has this id, so success
                        // is reported with null.
                        callback.onSuccessful(null);
                    }
                }, error -> {
                    Log.e("debug", "Error: " + error.getMessage());
                    // Every error, network or HTTP status, reports the same message "Incorrect
                    // Values".
                    callback.onFailed("Incorrect Values");
                });
    }

    /**
     * Completion, or an HttpException with code 200, gives "Success". Any other HTTP status gives
     * "Unsure". A non-HTTP error such as no connection gives "Fail". Local rows are removed for
     * "Success" and "Unsure", so after an "Unsure" the creel is gone locally whatever the server
     * kept.
     */
    public static Disposable deleteDiaryEntry(Context context, AnglerCreel creel, InfishResponseCreelCallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String auth = InfishUtilities.getAuthHeader(username, password);

        Completable completable = InfishAPIClient.getObservableClient().create(CreelAPI.class).deleteDiary(username, creel.getId(), auth);
        return completable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> onDeleteResponse(context, callback, creel, "Success"), error -> {
                    if (error instanceof HttpException) {
                        HttpException responseError = (HttpException) error;
                        if (responseError.code() == HttpURLConnection.HTTP_OK) {
                            onDeleteResponse(context, callback, creel, "Success");
                        } else {
                            onDeleteResponse(context, callback, creel, "Unsure");
                        }
                    } else {
                        onDeleteResponse(context, callback, creel, "Fail");
                    }
                });
    }

    /**
     * Deletes the creel row, then its catches by creel id. For "Fail" neither table is touched.
     * The callback runs after the deletes, on the io thread.
     */
    private static void onDeleteResponse(Context context, InfishResponseCreelCallback callback, AnglerCreel creel, String response) {
        if (response.equals("Success") || response.equals("Unsure")) {
            DatabaseManager.getAnglerCreelDb(context).delete(creel);
            DatabaseManager.getAnglerCreelCatchDb(context).deleteCatchByCreelID(creel.getId());
        }
        callback.onResponse(response);
    }

    /**
     * Receives a status word instead of data: "Success" or "Failed" from getCreels; "Success",
     * "Unsure" or "Fail" from deleteDiaryEntry.
     */
    public interface InfishResponseCreelCallback {
        void onResponse(String response);
    }

    /**
     * Used by create and update. onSuccessful gets null when the update finds no local row.
     */
    public interface InfishCreelCallback {
        void onSuccessful(AnglerCreel anglerCreel);

        void onFailed(String message);
    }
}
