/*
 * Portrait screen showing the lake level details text passed in the launching intent. A toolbar
 * back button is padded below the system bars.
 */
package com.belmelio.infish.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.InsetsUtil;

public class LakeLevelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lake_level);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Requires the intent to carry extras; a missing bundle throws here, while a missing
        // level_details key just leaves the text empty.
        Bundle extras = getIntent().getExtras();
        TextView lakeLevelDetailsView = findViewById(R.id.lake_level_details);
        lakeLevelDetailsView.setText(extras.getString("level_details"));

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(e -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);
    }
}
