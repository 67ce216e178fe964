/*
 * Opens the app info section from the main activity and checks three things: the version label,
 * the legend list's size and first row, and the privacy button, which should fire a view intent
 * for the policy page.
 */
package com.belmelio.infish.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;

import org.junit.Test;

public class AppInfoTest extends AppTest {

    @Test
    public void appInfoShowsTheVersionTheLegendAndThePrivacyLink() {
        MainActivity app = launchApp();
        app.findViewById(R.id.info_section).performClick();
        // The info screen appears asynchronously, so the test polls until the legend list exists
        // before reading any of its views.
        waitUntil("app info", () -> app.findViewById(R.id.legend_item_list) != null);

        assertEquals("Version 1.0 (1)", ((TextView) app.findViewById(R.id.version_string_label)).getText().toString());
        ListView legend = app.findViewById(R.id.legend_item_list);
        ListAdapter rows = legend.getAdapter();
        assertEquals(9, rows.getCount());
        // Calling getView directly builds the first row without a layout pass, so its title can be
        // read even though the ListView was never measured.
        View first = rows.getView(0, null, legend);
        assertEquals("Stocking", ((TextView) first.findViewById(R.id.legend_title)).getText().toString());

        app.findViewById(R.id.privacyDeletionButton).performClick();
        // No browser opens; Robolectric keeps the intent so its action and URL can be checked.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.ifs.tas.gov.au/infish-privacy-policy", link.getDataString());
    }
}
