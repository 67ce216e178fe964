/*
 * Tests the fishing code screen. The whole code loads into a WebView from a bundled asset, and a
 * search box lists the matching sections read from the database. Picking a result replaces the
 * page with HTML built from that section, with the search term wrapped in mark tags, and hides the
 * result list. waitForBundledData runs first so the sections exist.
 */
package com.belmelio.infish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class FishingCodeTest extends AppTest {

    @Test
    public void theCodeIsShownAndASearchResultOpensItsSectionHighlighted() {
        MainActivity app = launchApp();
        waitForBundledData();
        app.findViewById(R.id.home_ifs_code).performClick();
        waitUntil("the fishing code", () -> app.findViewById(R.id.code_scroll_webview) != null);
        ShadowWebView code = shadowOf((WebView) app.findViewById(R.id.code_scroll_webview));
        assertEquals("file:///android_asset/angling_code_with_inline_images.html", code.getLastLoadedUrl());

        TextView search = app.findViewById(R.id.regs_search_box);
        ListView results = app.findViewById(R.id.regs_search_results);
        // the sections are read from the database in the background
        waitUntil("the results", () -> {
            search.setText("winter");
            return results.getAdapter() != null && results.getAdapter().getCount() == 1;
        });
        View row = results.getAdapter().getView(0, null, results);
        assertEquals("Seasons", ((TextView) row.findViewById(R.id.Title)).getText().toString());

        // the search matches case as written
        search.setText("Winter");
        // Unlike the waters search, this one is case-sensitive: "Winter" finds no section even
        // though "winter" found one.
        assertEquals(0, results.getAdapter().getCount());
        search.setText("water");
        assertEquals(3, results.getAdapter().getCount());

        // The click passes the earlier "Seasons" row view but position 1 of the current "water"
        // results. The section opened is therefore the second of the three matches, whose text
        // holds the highlighted phrase.
        results.performItemClick(row, 1, 1);
        // getLastLoadDataWithBaseURL records the HTML string handed to the WebView, not a URL.
        String page = code.getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<!DOCTYPE html>"));
        assertTrue(page.contains("Some <mark>water</mark>s are open all year"));
        assertEquals(View.GONE, results.getVisibility());
    }
}
