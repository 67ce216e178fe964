/*
 * Shows the route map for one water. It reads the water name and coordinates from the launching
 * intent's extras and puts the name in the heading. It wires the toolbar's back arrow and hosts a
 * MapDirectionsFragment built from the coordinates.
 */
package com.belmelio.infish.activities.gettingthere;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.fragments.MapDirectionsFragment;
import com.belmelio.infish.utilities.InsetsUtil;

public class MapDirectionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_directions);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The intent must carry extras holding "waterName", "latitude" and "longitude" as strings.
        // The coordinates stay strings and go to the fragment unchanged.
        Bundle extras = getIntent().getExtras();
        String waterName = extras.getString("waterName");
        String latitude = extras.getString("latitude");
        String longitude = extras.getString("longitude");

        TextView titleText = findViewById(R.id.navigationMapHeading);
        titleText.setText(waterName);

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(topAppBar);

        // Only on a fresh start: after recreation the fragment manager restores the existing map
        // fragment, and replacing it again would throw away that restored instance and its state.
        if (savedInstanceState == null) {
            MapDirectionsFragment fragment = MapDirectionsFragment.newInstance(latitude, longitude);
            getSupportFragmentManager().beginTransaction().replace(R.id.mapView, fragment).commit();
        }
    }
}
