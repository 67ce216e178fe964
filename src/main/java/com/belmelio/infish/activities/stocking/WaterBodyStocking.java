/*
 * Lists fish stocking events for one water, or for all waters when the "water" extra is empty. For
 * a named water, it first looks up the water body asynchronously, sets the heading to its name,
 * and then fetches stocking rows by that name. The all-waters path skips the lookup and fetches
 * with a null name. Results reach StockingAdapter on the UI thread; a missing or empty result
 * shows the no-stocking text instead. Both subscriptions are kept so onDestroy can dispose them.
 */
package com.belmelio.infish.activities.stocking;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.database.stocking.StockingDBHelper;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.utilities.InsetsUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class WaterBodyStocking extends Activity {

    private TextView headingTextView;
    private StockingAdapter adapter;
    private TextView noStockingText;
    private Disposable waterBodyDisposable;
    private Disposable stockingDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stocking_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        headingTextView = findViewById(R.id.stockingTableHeading);
        noStockingText = findViewById(R.id.no_stocking_text);
        RecyclerView recyclerView = findViewById(R.id.stockingList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the RecyclerView has an adapter before the async results
        // arrive; update later swaps in the data.
        adapter = new StockingAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        Bundle extras = getIntent().getExtras();
        // The "water" extra must be present. An empty string selects the all-waters view, and null
        // throws in populateData.
        String waterBodyName = extras.getString("water");

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        populateData(waterBodyName);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the pending subscriptions when the activity goes away. Either field may
        // still be null if its fetch never started, hence the null checks.
        if (waterBodyDisposable != null && !waterBodyDisposable.isDisposed()) {
            waterBodyDisposable.dispose();
        }
        if (stockingDisposable != null && !stockingDisposable.isDisposed()) {
            stockingDisposable.dispose();
        }
    }

    private void populateData(String waterBody) {
        if (waterBody.equals("")) {
            // user is viewing all water fish stocking table
            headingTextView.setText("Latest Fish Stocking");
            populateListView(null);
            return;
        }
        // The lookup key is the extra's value, while the heading and the stocking query use the
        // name from the fetched record.
        waterBodyDisposable = WaterBodyDBHelper.fetchWaterBodyByPKAsync(getApplicationContext(), waterBody, waterBodyObj -> {
            // An unknown water shows the no-stocking text, leaves the heading unset, and calls
            // populateListView with null, the same argument the all-waters path uses.
            if (waterBodyObj == null) {
                runOnUiThread(() -> noStockingText.setVisibility(View.VISIBLE));
                populateListView(null);
                return;
            }
            runOnUiThread(() -> headingTextView.setText(waterBodyObj.getName()));
            populateListView(waterBodyObj.getName());
        });
    }

    private void populateListView(String waterBodyName) {
        // The callback may run off the UI thread, so views and the adapter are touched only inside
        // runOnUiThread. Passing waterBodyName == null to update marks the all-waters case, which
        // puts each row's water name before its date.
        stockingDisposable = StockingDBHelper.fetchStockingByWaterAsync(stockingList -> {
            if (stockingList == null || stockingList.isEmpty()) {
                runOnUiThread(() -> noStockingText.setVisibility(View.VISIBLE));
                return;
            }
            runOnUiThread(() -> adapter.update(stockingList, waterBodyName == null));
        }, getApplicationContext(), waterBodyName);
    }

}
