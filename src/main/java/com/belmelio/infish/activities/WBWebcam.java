/*
 * Portrait screen that loads the webcam address from the webcamURL extra in a WebView with
 * JavaScript enabled. The toolbar and description are padded away from the system bars.
 */
package com.belmelio.infish.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belmelio.infish.R;
import com.belmelio.infish.utilities.InsetsUtil;

public class WBWebcam extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webcam_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Requires extras; a missing bundle throws on the next line.
        Bundle bundle = this.getIntent().getExtras();
        String url = bundle.getString("webcamURL");

        WebView mWebView = findViewById(R.id.webcamView);
        TextView descriptionView = findViewById(R.id.webcam_description);

        WebSettings settings = mWebView.getSettings();

        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // under the WebView's own rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        settings.setJavaScriptEnabled(true);
        mWebView.loadUrl(url);

        Toolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        InsetsUtil.applyTopSystemUiPadding(toolbar);
        InsetsUtil.applyBottomSystemUiPadding(descriptionView);
    }
}
