/*
 * Shows the fishing regulations for the water named by the "water" extra of the launching intent.
 * It asks RegulationsDBHelper for that water's RegulationDetail list and chooses the layout only
 * when the result arrives. A null or empty result gets an empty-state layout. Otherwise the
 * regulations layout is set up with its toolbar, insets and a list backed by RegulationsAdapter.
 */
package com.belmelio.infish.activities.regulations;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.database.regulations.RegulationDetail;
import com.belmelio.infish.database.regulations.RegulationsDBHelper;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.utilities.ListUtilities;

import java.util.List;

public class WBRegulations extends Activity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The intent must carry extras containing "water"; missing extras throw here.
        String water = extras.getString("water");

        // No content view is set before this call, so the screen stays blank until the callback
        // runs. Both branches post their work through runOnUiThread, because setContentView and
        // view lookups must run on the UI thread and the callback may arrive on another thread.
        RegulationsDBHelper.fetchRegulationsDetails(
                getApplicationContext(),
                water,
                new RegulationsDBHelper.RegulationDBCallback() {
                    @Override
                    public void onRegulationsFetched(List<RegulationDetail> regulationDetails) {
                        if (regulationDetails == null || regulationDetails.isEmpty()) {
                            // no regulations found
                            runOnUiThread(() -> {
                                // The empty layout gets no toolbar handler or insets here.
                                setContentView(R.layout.regulations_empty_layout);
                            });
                            return;
                        }
                        // regulations found
                        runOnUiThread(() -> {
                            setContentView(R.layout.regulations_layout);
                            Toolbar topAppBar = findViewById(R.id.topAppBar);
                            LinearLayout linearLayout = findViewById(R.id.linearLayout11);
                            topAppBar.setNavigationOnClickListener(v -> onBackPressed());
                            InsetsUtil.applyTopSystemUiPadding(topAppBar);
                            InsetsUtil.applyBottomSystemUiPadding(linearLayout);
                            ListView listView = findViewById(R.id.regulationsList);
                            listView.setAdapter(new RegulationsAdapter(getApplicationContext(), regulationDetails));
                            // Runs after setAdapter so the helper works with the rows the adapter
                            // supplies.
                            ListUtilities.setListViewHeightBasedOnChildren(listView);

                        });

                    }
                });

    }
}
