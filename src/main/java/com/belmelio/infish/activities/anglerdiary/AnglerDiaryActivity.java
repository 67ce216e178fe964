/*
 * Shows the angler's diary entries as a list and keeps the list in step with the server and the
 * local database. A server refresh runs in a chain: it fetches creels, then angler images, then
 * rereads the database, which fills the fields and rebuilds the list. Once a refresh reports
 * success, later resumes only reread the database. Pulling down on the list starts the server
 * chain again on a new thread. Tapping an entry either opens its details or deletes it. onDestroy
 * disposes every subscription handle the class still holds.
 */
package com.belmelio.infish.activities.anglerdiary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.creeldetails.CreelDetailsActivity;
import com.belmelio.infish.database.angler.AnglerCreelDetail;
import com.belmelio.infish.database.angler.AnglerCreelDetailsHelper;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.notifications.DiaryNotificationManager;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.creel.InfishCreelService;
import com.belmelio.infish.web.services.photo.InfishPhotoService;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class AnglerDiaryActivity extends Activity implements CreelsAdapter.ItemClickListener
{
	CreelsAdapter adapter;
	List<AnglerCreelDetail> creelItems;
	List<Species> speciesList;
	/**
	 * Handles for the running requests, kept so that onDestroy can cancel them; each stays null
	 * until its request first starts.
	 */
	private Disposable getCreelsDisposable, getAnglerImagesDisposable, deleteCreelsDisposable;
	Disposable getDbContentDisposable;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Starts false and becomes true only when the creel fetch answers "Success", so a failed fetch
	 * is tried again on the next resume.
	 */
	private boolean isDataFetched;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_angler_diary);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Button newEntry = findViewById(R.id.new_diary_entry);
		newEntry.setOnClickListener((View view) -> {
			Intent intent = new Intent(view.getContext(), DiaryEntryActivity.class);

			startActivity(intent);
		});

		DiaryNotificationManager.firstTimeScheduleCheck(getApplicationContext());

		ImageView displayDiaryInfo = findViewById(R.id.diary_info_display);

		displayDiaryInfo.setOnClickListener((View view) -> {
			Intent intent = new Intent(view.getContext(), DiaryInfoActivity.class);

			startActivity(intent);
		});

		Toolbar toolbar = findViewById(R.id.topAppBar);

		toolbar.setNavigationOnClickListener(v -> finish());

		InsetsUtil.applyTopSystemUiPadding(toolbar);

		swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
		swipeRefreshLayout.setOnRefreshListener(
				() -> new Thread(this::getAnglerDiariesUpdateFromServerInBg).start()
		);
		// The spinner is shown at once because onResume always starts a load; updateView clears it
		// once the database read delivers.
		swipeRefreshLayout.setRefreshing(true);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// On a first launch this path runs the server chain, and that chain also ends in a
		// database read.
		if (!isDataFetched)
		{
			getAnglerDiariesUpdateFromServerInBg();
		}
		else
		{
			getAnglerDiariesFromDbInBg();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// Any handle can still be null here, for example deleteCreelsDisposable when nothing was
		// deleted, so each one is checked before it is disposed.
		if ((getCreelsDisposable != null) && (!getCreelsDisposable.isDisposed()))
		{
			getCreelsDisposable.dispose();
		}

		if ((getAnglerImagesDisposable != null) && (!getAnglerImagesDisposable.isDisposed()))
		{
			getAnglerImagesDisposable.dispose();
		}

		if ((deleteCreelsDisposable != null) && (!deleteCreelsDisposable.isDisposed()))
		{
			deleteCreelsDisposable.dispose();
		}

		if ((getDbContentDisposable != null) && (!getDbContentDisposable.isDisposed()))
		{
			getDbContentDisposable.dispose();
		}
	}

	private void getAnglerDiariesFromDbInBg()
	{
		// A load still open from an earlier call is dropped before its handle is overwritten.
		if (getDbContentDisposable != null)
		{
			getDbContentDisposable.dispose();
		}
		getDbContentDisposable = AnglerCreelDetailsHelper.fetchCreelDetails(
				this,
				(localCreelItems, localSpeciesList) -> {
					speciesList = localSpeciesList;
					creelItems = localCreelItems;

					runOnUiThread(this::updateView);

					// This callback disposes its own subscription after one delivery, so the
					// database is read once per call rather than kept open. It can run before
					// fetchCreelDetails has returned the handle; that subscription then stays
					// open until onDestroy.
					if (getDbContentDisposable != null)
					{
						getDbContentDisposable.dispose();
					}
				}
		);
	}

	private void getAnglerDiariesUpdateFromServerInBg()
	{
		// The images request starts only inside the creel callback, and the database read only
		// inside the images callback. The database is reread whatever the creel response was; only
		// the success flag depends on it.
		getCreelsDisposable = InfishCreelService.getCreels(getApplicationContext(), response ->
				getAnglerImagesDisposable = InfishPhotoService.getAnglerImagesFromServer(
						getApplicationContext(),
						() -> {
							getAnglerDiariesFromDbInBg();

							if (response.equals("Success"))
							{
								isDataFetched = true;
							}
						}
				)
		);
	}

    private void updateView()
    {
        // A new layout manager and a new adapter are built on every call instead of notifying the
        // old adapter. The adapter gets the same creelItems list that onItemClick indexes. Callers
        // reach this method through runOnUiThread.
        RecyclerView recyclerView = findViewById(R.id.creels_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreelsAdapter(this, creelItems, recyclerView);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setRefreshing(false);
    }

	@Override
	public void onItemClick(View view, int position, boolean isDeleteMode)
	{

		// The position indexes creelItems, the list the current adapter was built from.
		AnglerCreelDetail item = creelItems.get(position);
		if(isDeleteMode)
		{
			deleteCreelRecord(item);
		}
		else
		{
			Intent intent = new Intent(getApplicationContext(), CreelDetailsActivity.class);
			// The species list is attached to the entry before it goes into the intent, so the
			// details screen gets both together.
			item.setSpeciesList(speciesList);
			intent.putExtra("selectedCreel",item);
			startActivity(intent);
		}
	}

	private void deleteCreelRecord(AnglerCreelDetail creelDetail)
	{
		runOnUiThread(() -> swipeRefreshLayout.setRefreshing(true));

		deleteCreelsDisposable = InfishCreelService.deleteDiaryEntry(getApplicationContext(),
				creelDetail.getAnglerCreel(), response -> {
					// Only the exact response "Fail" counts as failure; any other response removes
					// the entry from the list.
					if(response.equals("Fail"))
					{
						runOnUiThread(() -> {
							Toast toast = Toast.makeText(this,
									"Incorrect Values",
									Toast.LENGTH_LONG);
							toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 80);
							toast.show();

							swipeRefreshLayout.setRefreshing(false);
						});
					}
					else
					{
						// The entry is removed only from the list in memory; the list shows the
						// change before any reload. The removal runs on the UI thread, since the
						// shown adapter holds this list and may be laying it out.
						runOnUiThread(() -> {
							creelItems.remove(creelDetail);
							swipeRefreshLayout.setRefreshing(false);

							updateView();
						});
					}
				});
	}
}
