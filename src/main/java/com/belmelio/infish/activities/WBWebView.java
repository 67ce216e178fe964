/*
 * Portrait AppCompat screen that loads one of two fixed web pages in a WebView, chosen by the
 * webViewType extra. The title is set to match the chosen page. REGISTER_ONLINE and
 * FORGET_PASSWORD are the values callers put in that extra.
 */
package com.belmelio.infish.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;

public class WBWebView extends AppCompatActivity {

    /**
     * Values of the webViewType extra; any other value, or none, leaves the address empty and the
     * title unchanged.
     */
    public static final String REGISTER_ONLINE = "REGISTER_ONLINE";
    public static final String FORGET_PASSWORD = "FORGET_PASSWORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the layout for this view
        setContentView(R.layout.activity_wb_register_online);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        WebView mWebView = findViewById(R.id.registerView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // A plain WebViewClient keeps navigations inside this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());

        TextView titleTextView = findViewById(R.id.titleTextView);

        Intent intent = getIntent();

        // Stays empty unless a known type matches, so loadUrl then receives an empty string.
        String url = "";

        // A null intent or missing extra skips the switch, which would throw on a null string.
        if (intent != null) {
            String webViewType = intent.getStringExtra("webViewType");
            if (webViewType != null) {
                switch (webViewType) {
                    case REGISTER_ONLINE:
                        url = "https://www.ifs.tas.gov.au/anglers/app_setup";
                        titleTextView.setText("Register Online");
                        break;
                    case FORGET_PASSWORD:
                        url = "https://www.ifs.tas.gov.au/app_password_reset/";
                        titleTextView.setText("Forgotten Licence No. Or Password");
                        break;
                }
            }
        }

        mWebView.loadUrl(url);

        Toolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
