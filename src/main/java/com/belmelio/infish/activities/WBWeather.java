/*
 * Portrait screen that loads a public weather map page in a WebView, centred on the latitude and
 * longitude passed as extras. A toolbar back button is padded below the system bars.
 */
package com.belmelio.infish.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.InsetsUtil;

public class WBWeather extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Bundle bundle = this.getIntent().getExtras();
        String latitude = bundle.getString("latitude");
        String longitude = bundle.getString("longitude");

        WebView mWebView = findViewById(R.id.weatherView);
        WebSettings settings = mWebView.getSettings();
        // JavaScript is on for the page; wide viewport and overview mode fit the page to the
        // screen width, with on-screen zoom controls.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);

        // Coordinates are concatenated as given, with no encoding; a missing extra becomes the
        // text null in the query.
        mWebView.loadUrl ("http://www.bom.gov.au/australia/meteye/?lat="+latitude+"&lon="+longitude+"&url=/tas");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(toolbar);
    }
}
