/*
 * Checks that a point chosen on the sort map becomes the origin for sorting the waters list.
 * openMap opens the map through the sort popup and lays it out at a fixed size. tap turns a
 * latitude and longitude into a position on that view and sends a touch there. Both tests
 * therefore depend on that layout and on the camera the map starts with.
 */
package com.belmelio.infish.fishing;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.utilities.PreferenceManager;

import org.junit.Test;

import java.util.List;

public class ChosenLocationTest extends FishingTest {

    @Test
    public void aTapOnTheMapThenSetLocationSortsTheListFromThatPoint() {
        MainActivity app = openWaters();
        View map = openMap(app);
        // These are Lake Pedder's seeded coordinates, so its distance from the chosen point reads
        // 0.
        tap(map, -42.95, 146.15);
        app.findViewById(R.id.location_select_button).performClick();

        // Only Lake Pedder lies within the distance limit of the chosen point.
        waitUntil("the list sorted from the chosen point", () -> rows(app).equals(List.of("Lake Pedder")));
        assertEquals("Distance: 0 kms.", distanceLine(app, 0));
        // The stored latitude must lie within 0.02 degrees of the tapped one.
        assertEquals(-42.95, PreferenceManager.getSelectedLatitude(context, 0), 0.02);
    }

    @Test
    public void aTapOutsideTasmaniaIsIgnored() {
        MainActivity app = openWaters();
        View map = openMap(app);
        View setLocation = app.findViewById(R.id.location_select_button);
        // A tap off the island hides the set-location button; a tap near the central lakes shows
        // it again.
        tap(map, -40.2, 146.6);
        assertEquals(View.GONE, setLocation.getVisibility());
        tap(map, -41.9, 146.7);
        assertEquals(View.VISIBLE, setLocation.getVisibility());
    }

    /** Sort, "Any Location": waits for the map, which marks the stored point and offers "set location". */
    private View openMap(MainActivity app) {
        choose(app, R.id.sortCardView, R.id.any_location_item);
        waitUntil("the map", () -> {
            View button = app.findViewById(R.id.location_select_button);
            return button != null && button.getVisibility() == View.VISIBLE;
        });
        NavHostFragment host = (NavHostFragment) app.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The map fragment sits inside the navigation host's current fragment, so it is reached
        // through two child fragment managers.
        Fragment mapFragment = host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.mapView);
        View map = mapFragment.requireView();
        // Laid out at 320 by 400, so the map's width and height are known when a tap is placed.
        map.layout(0, 0, 320, 400);
        return map;
    }

    /**
     * Taps the map where the point is, from the camera at the map's centre of Tasmania, zoom 7:
     * 256 * 2^7 dp to 360 degrees.
     */
    private static void tap(View map, double latitude, double longitude) {
        // 256 times 128 over 360 gives about 91.02 dp per degree, which density scales to pixels.
        // At density 1 on a 320 by 400 map, Lake Pedder (146.15, -42.95) lands near x 120, y 272.
        float perDegree = 256 * 128 / 360f * map.getResources().getDisplayMetrics().density;
        float x = map.getWidth() / 2f + (float) (longitude - 146.5897046) * perDegree;
        // Screen y grows downward while latitude grows northward, hence the minus.
        float y = map.getHeight() / 2f - (float) (latitude + 42.1561792) * perDegree;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point, 50 ms apart, make a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
