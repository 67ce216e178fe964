/*
 * Syncs the fishing methods list from the server into the local methods database at most once a
 * day unless forced, then hands off to catch syncing. A fresh fetch writes rows on a new thread,
 * updating rows whose pk matches and inserting the rest, saves today's date, and only then starts
 * catch syncing.
 */
package com.belmelio.infish.web.services.methods;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;
import com.belmelio.infish.web.services.catchmatrix.InfishCatchService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfishMethodsService {

	/**
	 * Throws so the class, which has only static methods, cannot be instantiated even by
	 * reflection.
	 */
	private InfishMethodsService() {
		throw new IllegalStateException("Utility class");
	}

	private static final String TAG = "InfishMethodsService";

	public static void getLatestMethods(Context context, boolean isForceSync) {

		// Get current date
		final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

		// Call method if forced or data have not updated for today
		if (isForceSync || !today.equals(PreferenceManager.getLastMethodsUpdated(context, "2011-01-01"))) {
			// Catch syncing follows only a successful, non-empty reply; a failed call, an error
			// status or an empty list ends the chain here and leaves the stored date unchanged, so
			// the next call fetches again.
			InfishAPIClient
					.getClient()
					.create(MethodsAPI.class)
					.getLatestMethods()
					.enqueue(new Callback<List<MethodResponse>>() {
						@Override
						public void onResponse(@NonNull Call<List<MethodResponse>> call, @NonNull Response<List<MethodResponse>> response) {

							// Save new data
							if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
								// Database reads and writes run on this new thread rather than on
								// Retrofit's callback thread, which on Android is the main thread.
								new Thread(() -> {
									// Read once before the loop, so a pk repeated within one reply
									// matches no existing row and is inserted once per copy.
									List<MethodMatrix> existingItems = DatabaseManager.getMethodsDb(context).fetchAllItems();
									for (MethodResponse res: response.body()) {
										addOrUpdateMethod(context, existingItems, res);
									}
									// Saved only after every row is written, so the date never
									// marks a day whose write did not finish.
									PreferenceManager.setLastMethodsUpdated(context, today);
									Log.d(TAG, "Latest Methods list updated");

									// Continue with catch syncing
									InfishCatchService.getLatestCatches(context, isForceSync);
								}).start();
							}
						}

						@Override
						public void onFailure(@NonNull Call<List<MethodResponse>> call, @NonNull Throwable t) {
							Log.d(TAG, "Failed retrieving Latest Methods list updated");
						}

					});


		} else {
			Log.d(TAG, "Methods has updated for today");
			// Continue with catch syncing
			InfishCatchService.getLatestCatches(context, isForceSync);
		}
	}

	private static void addOrUpdateMethod(Context context, List<MethodMatrix> existingMethods, MethodResponse res) {

		for (MethodMatrix method: existingMethods) {
			// Local pks are strings, so the numeric pk is compared as text, e.g. 12 becomes "12".
			if (method.getPk().equals(String.valueOf(res.getPk()))) {
				updateMethod(context, method, res);
				return;
			}
		}
		addMethod(context, res);
	}

	private static void addMethod(Context context, MethodResponse res) {
		MethodMatrix methodMatrix = new MethodMatrix();

		methodMatrix.setPk(String.valueOf(res.getPk()));
		methodMatrix.setIdString(res.getIdString());
		methodMatrix.setSeasonString(res.getSeasonString());
		methodMatrix.setArtificial(res.getArtificial());
		methodMatrix.setBaitFishing(res.getBaitFishing());
		methodMatrix.setFlyFishing(res.getFlyFishing());
		methodMatrix.setNoteString(res.getNoteString());

		// Runs on the caller's worker thread, so the write ends before the date is saved and catch
		// syncing starts.
		DatabaseManager.getMethodsDb(context).insertAll(methodMatrix);
	}

	private static void updateMethod(Context context, MethodMatrix method, MethodResponse res) {
		method.setIdString(res.getIdString());
		method.setSeasonString(res.getSeasonString());
		method.setArtificial(res.getArtificial());
		method.setBaitFishing(res.getBaitFishing());
		method.setFlyFishing(res.getFlyFishing());
		method.setNoteString(res.getNoteString());

		DatabaseManager.getMethodsDb(context).update(method);
	}
}
