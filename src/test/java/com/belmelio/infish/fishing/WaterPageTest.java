/*
 * Checks the page a water opens from the waters list and the screens its cards start. Most tests
 * begin at openPage, which opens Great Lake, the seeded water with a document, stocking,
 * regulations, access map and webcam. open clicks a card, checks which activity its intent names
 * and starts that activity from the intent, because Robolectric only records a started activity
 * and does not run it. text, row, matrix, touch and loaded read views, lay out lists, read the
 * image matrix, send touches and read web views' last loaded URLs.
 */
package com.belmelio.infish.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.LakeLevelActivity;
import com.belmelio.infish.activities.WBAnglerAccess;
import com.belmelio.infish.activities.WBWeather;
import com.belmelio.infish.activities.WBWebcam;
import com.belmelio.infish.activities.gettingthere.MapDirectionsActivity;
import com.belmelio.infish.activities.regulations.WBRegulations;
import com.belmelio.infish.activities.stocking.WaterBodyStocking;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class WaterPageTest extends FishingTest {

    @Test
    public void aRowOpensTheWatersPageWithItsSections() {
        MainActivity app = openPage();
        assertEquals("A large highland lake used for hydro-electric storage.", text(app, R.id.backgroundTxt));
        assertEquals("By the Highland Lakes Road.", text(app, R.id.getting_txt));
        // Sections without text, or with two characters or fewer, are hidden with their heading.
        assertEquals(View.GONE, app.findViewById(R.id.angling_heading).getVisibility());
        // The seeded remember text "ok" has two characters, so it is hidden.
        assertEquals(View.GONE, app.findViewById(R.id.remember_txt).getVisibility());

        app.onBackPressed();
        // Back returns to the list; row 0 is Arthurs Lake, which has no water document, access map
        // or webcam.
        openRow(app, 0);
        waitUntil("Arthurs Lake's page", () -> "Arthurs Lake".equals(text(app, R.id.wb_waterbody_name)));
        assertEquals(app.getString(R.string.mising_waterdoc_text), text(app, R.id.backgroundTxt));
        assertFalse(app.findViewById(R.id.angler_access_card).isEnabled());
        assertFalse(app.findViewById(R.id.webcam_card).isEnabled());
    }

    @Test
    public void stockingAndRegulationsCardsListTheWatersRows() {
        MainActivity app = openPage();
        Activity stocking = open(app, R.id.stocking_card, WaterBodyStocking.class);
        TextView heading = stocking.findViewById(R.id.stockingTableHeading);
        // The adapter fills asynchronously, so the test waits for Great Lake's one stocking row.
        waitUntil("the water's stocking", () -> ((RecyclerView) stocking.findViewById(R.id.stockingList)).getAdapter().getItemCount() == 1);
        assertEquals("Great Lake", heading.getText().toString());
        View row = row(stocking.findViewById(R.id.stockingList));
        assertEquals("Rainbow Trout", ((TextView) row.findViewById(R.id.fish_species)).getText().toString());
        // The seeded 12000 and 1250.9 show with thousands separators, and the weight loses its
        // fraction: 1250.9 becomes 1,250.
        assertEquals("Number: 12,000 Weight: 1,250 grams", ((TextView) row.findViewById(R.id.stocking_detail_label)).getText().toString());

        Activity regulations = open(app, R.id.regs_card, WBRegulations.class);
        // The list view may appear only once the regulations load, so the test waits for it before
        // use.
        waitUntil("the water's regulations", () -> regulations.findViewById(R.id.regulationsList) != null);
        ListView list = regulations.findViewById(R.id.regulationsList);
        // getView builds the first row directly from the adapter, without laying out the list.
        View rule = list.getAdapter().getView(0, null, list);
        assertEquals("Great Lake special rules", ((TextView) rule.findViewById(R.id.regs_section_heading)).getText().toString());
        assertEquals("5 trout", ((TextView) rule.findViewById(R.id.bag_limit_text)).getText().toString());
        // The seeded method matrix has fly fishing "true" and bait fishing "false", so the fly
        // icon is shown and the bait icon hidden.
        assertEquals(View.VISIBLE, rule.findViewById(R.id.regs_fly_image).getVisibility());
        assertEquals(View.GONE, rule.findViewById(R.id.regs_bait_image).getVisibility());
    }

    @Test
    public void cardsOpenTheLakeLevelThePanAndZoomAccessMapWebcamWeatherAndDirections() {
        MainActivity app = openPage();
        waitUntil("the lake level from the server", () -> {
            // Each click starts an activity whose level_details extra is read and used up; the
            // clicks repeat until the level fetched from the server is non-empty.
            app.findViewById(R.id.lake_level_card).performClick();
            String level = shadowOf(app).getNextStartedActivity().getStringExtra("level_details");
            return level != null && !level.isEmpty();
        });
        Activity level = open(app, R.id.lake_level_card, LakeLevelActivity.class);
        assertEquals("Great Lake is 4.21 metres from full (trend). Lake level is rising.\n\nReading last updated: 01-09-2024 08:00 AM",
                text(level, R.id.lake_level_details));

        Activity access = open(app, R.id.angler_access_card, WBAnglerAccess.class);
        ImageView accessMap = access.findViewById(R.id.angleraccessmap);
        assertNotNull(accessMap.getDrawable());
        // The scale after fitting is the base the pinch is measured against.
        float fitted = matrix(accessMap)[Matrix.MSCALE_X];
        // Two fingers moving apart from 100 to 200 px zoom in twice; one finger then pans.
        float x = accessMap.getWidth() / 2f;
        float y = accessMap.getHeight() / 2f;
        touch(accessMap, MotionEvent.ACTION_DOWN, x - 50, y);
        // The second pointer goes down with pointer index 1 packed into the action bits; the
        // pointers start 100 px apart.
        touch(accessMap, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 50, y, x + 50, y);
        // Each pointer moves 50 px outward, so the midpoint between them stays put.
        touch(accessMap, MotionEvent.ACTION_MOVE, x - 100, y, x + 100, y);
        touch(accessMap, MotionEvent.ACTION_UP, x - 100, y);
        assertEquals(2 * fitted, matrix(accessMap)[Matrix.MSCALE_X], 0.001);
        float left = matrix(accessMap)[Matrix.MTRANS_X];
        // One finger moved 30 px right shifts the image's x translation by 30 at the new scale.
        touch(accessMap, MotionEvent.ACTION_DOWN, x, y);
        touch(accessMap, MotionEvent.ACTION_MOVE, x + 30, y);
        assertEquals(left + 30, matrix(accessMap)[Matrix.MTRANS_X], 0.001);

        Activity webcam = open(app, R.id.webcam_card, WBWebcam.class);
        assertEquals("https://webcam.example/great-lake.jpg", loaded(webcam, R.id.webcamView));

        Activity weather = open(app, R.id.weather_card, WBWeather.class);
        // The weather page URL carries Great Lake's latitude from its seeded map point.
        assertTrue(loaded(weather, R.id.weatherView).startsWith("http://www.bom.gov.au/australia/meteye/?lat=-41.93"));

        // without location, directions ask for fine and coarse location together, as Android 12 needs
        Activity asking = open(app, R.id.getting_there_card, MapDirectionsActivity.class);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(asking).getLastRequestedPermission().requestedPermissions));

        // Only fine location is granted; with it, the directions screen loads the route instead of
        // asking.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity directions = open(app, R.id.getting_there_card, MapDirectionsActivity.class);
        assertEquals("Great Lake", text(directions, R.id.navigationMapHeading));
        // The web view is looked up under the parent of the progress card, not under the whole
        // window.
        String route = loaded((View) directions.findViewById(R.id.progressCardView).getParent(), R.id.mapView);
        // The route runs from the origin shown to Great Lake's latitude; the route text also
        // serves as the failure message.
        assertTrue(route, route.startsWith("https://www.google.com/maps/dir/?api=1&origin=-42.18013,146.49892&destination=-41.93"));
    }

    @Test
    public void homesLatestStockingListsEveryWatersStocking() {
        MainActivity app = launchApp();
        app.findViewById(R.id.home_Last_Stocking).performClick();
        // The latest-stocking screen is built from the intent the home button started.
        Activity stocking = Robolectric.buildActivity(WaterBodyStocking.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = stocking.findViewById(R.id.stockingList);
        // Both seeded stocking rows are listed, one per water.
        waitUntil("all waters' stocking", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(app.getString(R.string.latest_stocking), text(stocking, R.id.stockingTableHeading));
        // The first row is Arthurs Lake, stocked one month back, which is later than Great Lake's
        // two months back.
        assertTrue(((TextView) row(list).findViewById(R.id.stocking_date_label)).getText().toString().startsWith("Arthurs Lake "));
    }

    /** Great Lake's page, the water that has every feature. */
    private MainActivity openPage() {
        MainActivity app = openWaters();
        // Row 1 is Great Lake, since row 0 is Arthurs Lake.
        openRow(app, 1);
        waitUntil("the water's page", () -> "Great Lake".equals(text(app, R.id.wb_waterbody_name)));
        return app;
    }

    private static void openRow(MainActivity app, int position) {
        // The test waits for the rows first, because the list fills asynchronously.
        waitUntil("the list", () -> rows(app).size() > position);
        RecyclerView list = app.findViewById(R.id.waterBodyListRecyclerView);
        list.getChildAt(position).performClick();
        // Idling runs the navigation to the page before the caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the card and starts the screen it asks for. */
    private static Activity open(MainActivity app, int card, Class<? extends Activity> screen) {
        app.findViewById(card).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup creates, starts and resumes the activity; idling the looper then runs the work it
        // posted.
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return started;
    }

    private static float[] matrix(ImageView view) {
        // Holds the nine values of the 3 by 3 matrix, read by index, such as Matrix.MSCALE_X for
        // scale and Matrix.MTRANS_X for x translation.
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /** A touch event with one or two pointers, at x, y pairs. */
    private static void touch(View view, int action, float... xy) {
        // Each pointer takes one x, y pair and gets an id counting from 0; an odd trailing value
        // is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The remaining arguments set meta and button state to 0, both precisions to 1, and device
        // id, edge flags, source and flags to 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Lays the list out at 480 by 2000 and returns the first bound row.
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the view is absent, so a wait can poll before the page appears.
        return view == null ? null : view.getText().toString();
    }

    private static String loaded(Activity activity, int id) {
        return loaded(activity.getWindow().getDecorView(), id);
    }

    private static String loaded(View root, int id) {
        // Returns the last URL loaded into the WebView with the given id, as its shadow records
        // it.
        return shadowOf((WebView) root.findViewById(id)).getLastLoadedUrl();
    }
}
