/*
 * Portrait screen showing an angler access map chosen by the waterMap extra, drawn in a
 * GestureImageView. The toolbar offers back navigation, and the map and toolbar get system bar
 * padding.
 */
package com.belmelio.infish.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.GestureImageView.GestureImageView;
import com.belmelio.infish.R;
import com.belmelio.infish.utilities.InsetsUtil;

public class WBAnglerAccess extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Apply the layout for this view
        setContentView(R.layout.angler_access_layout);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(toolbar);
        InsetsUtil.applyBottomSystemUiPadding(findViewById(R.id.angleraccessmap));

        // Requires extras; a missing bundle throws on the next line.
        Bundle bundle = this.getIntent().getExtras();

        String map = bundle.getString("waterMap");

        Log.d("debug", "anglerAccess:"+map);

        // Null or empty names fall back to default_access_map, so a drawable name is always
        // requested.
        if (map == null || map.isEmpty()) {
            map = "default_access_map";
        }

        // Looks up the drawable by name at runtime instead of through a compiled id; getIdentifier
        // returns 0 when no drawable has that name.
        int imageid = getResources().getIdentifier(map,  "drawable", getPackageName());
        GestureImageView mapcontent = findViewById(R.id.angleraccessmap);
        mapcontent.setImageResource(imageid);
    }
}
