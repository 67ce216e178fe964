/*
 * Handles catch data in two ways. createOrUpdateCatch sends one angler catch and reports the saved
 * record through a callback. getLatestCatches refreshes the locally stored catch matrix once per
 * calendar day unless forced, then chains into the regulations refresh. Credentials are read from
 * PreferenceManager on each call. The matrix refresh fetches the list, then on a new thread
 * upserts each row by pk against one snapshot of the table, records today's date, and only then
 * asks for regulations.
 */
package com.belmelio.infish.web.services.catchmatrix;

import android.content.Context;
import android.util.Log;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;
import com.belmelio.infish.web.services.creel.CreelCatchResponse;
import com.belmelio.infish.web.services.regulations.InfishRegulationsService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishCatchService {

    private static final String TAG = "InfishCatchService";

    public interface CatchCallback {
        void onResponse(CreelCatchResponse response);
    }

    private InfishCatchService() {
        // exists to defeat instantiation.
        throw new IllegalStateException("Utility class");
    }

    /**
     * editing selects a PUT on catchId, otherwise a POST, where catchId is unused. Success and
     * error both call callback.onResponse, and an error passes null, so callers must treat null as
     * failure. Because observeOn also uses Schedulers.io(), the callback runs on an io thread, not
     * the main thread.
     */
    public static Disposable createOrUpdateCatch(Context context, boolean editing, String catchId, Object params, CatchCallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String auth = InfishUtilities.getAuthHeader(username, password);
        Observable<CreelCatchResponse> observable;
        CatchAPI apiService = InfishAPIClient.getObservableClient().create(CatchAPI.class);
        if(editing) {
            observable = apiService.updateCatch(username, catchId, auth, params);
        } else {
            observable = apiService.createCatch(username, auth, params);
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback::onResponse, e -> callback.onResponse(null));
    }

    public static void getLatestCatches(Context context, boolean forcefully) {

        // Formatted in the device's default time zone, so the once-per-day check follows the local
        // calendar day.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());
        if (!forcefully) {
            // The fallback is only compared for equality with today, so when no date is stored the
            // check fails and the fetch runs.
            String lastUpdatedDate = PreferenceManager.getLastCatchesUpdated(context, "2011-01-01");

            // Already refreshed today: the network call is skipped, but the regulations check
            // still runs non-forcefully so the chain continues.
            if (date.equals(lastUpdatedDate)) {
                Log.d(TAG, "Catch Matrix has updated for today");
                InfishRegulationsService.getLatestRegulations(context, false);
                return;
            }
        }

        InfishAPIClient.getClient().create(CatchAPI.class).getLatestCatches().enqueue(new Callback<List<CatchResponse>>() {
            @Override
            public void onResponse(Call<List<CatchResponse>> call, final Response<List<CatchResponse>> response) {
                if (response.isSuccessful()) {
                    // A failed status, a null body or an empty list ends here with nothing logged.
                    // The date stays unmarked, so the next non-forced call retries, and
                    // regulations are not refreshed.
                    if (response.body() != null && !response.body().isEmpty()) {
                        // The writes all finish before the date is stored, so if the loop throws,
                        // the date stays unmarked and the next call repeats the whole sync.
                        new Thread(() -> {
                            // Snapshot read once. Rows inserted during the loop are not in it, so
                            // a pk that appears twice in one response goes through addNewCatch for
                            // each copy.
                            List<CatchMatrix> catches = DatabaseManager.getCatchDb(context).fetchAllItems();
                            List<CatchResponse> catchResponses = response.body();
                            for (CatchResponse catchResponse : catchResponses) {
                                addOrUpdateCatch(context, catches, catchResponse);
                            }

                            // mark as updated
                            PreferenceManager.setLastCatchesUpdated(context, date);

                            Log.d(TAG, "Latest Catch Matrix list updated");
                            // forcefully is passed on, so a forced catch refresh also forces the
                            // regulations refresh.
                            InfishRegulationsService.getLatestRegulations(context, forcefully);
                        }).start();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CatchResponse>> call, Throwable t) {
                // On a transport failure the date stays unmarked and regulations are not
                // refreshed.
                Log.d(TAG, "Failed retrieving Latest Catch Matrix list updated");
            }
        });
    }

    /**
     * Linear search comparing the server's int pk as its decimal string against each stored pk.
     * The first match wins, and no match means an insert.
     */
    private static void addOrUpdateCatch(Context context, List<CatchMatrix> existingCatches, CatchResponse res) {
        CatchMatrix existingCatch = null;
        for (CatchMatrix catchMatrix : existingCatches) {
            if (catchMatrix.getPk().equals(String.valueOf(res.getPk()))) {
                existingCatch = catchMatrix;
                break;
            }
        }
        if (existingCatch != null) {
            updateExistingCatch(context, existingCatch, res);
        } else {
            addNewCatch(context, res);
        }
    }

    /**
     * Copies only pk, idString, minimumSize, bagLimit and note. The species columns and __str__ of
     * the response are not stored.
     */
    private static void addNewCatch(Context context, CatchResponse res) {
        CatchMatrix catchMatrix = new CatchMatrix();
        catchMatrix.setPk(String.valueOf(res.getPk()));
        catchMatrix.setIdString(res.getIdString());
        catchMatrix.setMinimumSize(res.getMinimumSize());
        catchMatrix.setBagLimit(String.valueOf(res.getBagLimit()));
        catchMatrix.setNote(res.getNote());
        // Runs on the caller's worker thread, so the write ends before the date is marked.
        DatabaseManager.getCatchDb(context).insertAll(catchMatrix);
    }

    /**
     * Mutates the snapshot object in place and then persists it on the caller's worker thread.
     */
    private static void updateExistingCatch(Context context, CatchMatrix existingCatchMatrix, CatchResponse res) {
        // pk is left as it is because it is the key the row was matched on.
        existingCatchMatrix.setIdString(res.getIdString());
        existingCatchMatrix.setMinimumSize(res.getMinimumSize());
        existingCatchMatrix.setBagLimit(String.valueOf(res.getBagLimit()));
        existingCatchMatrix.setNote(res.getNote());
        DatabaseManager.getCatchDb(context).update(existingCatchMatrix);
    }

}
