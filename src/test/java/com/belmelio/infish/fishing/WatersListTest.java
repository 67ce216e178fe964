/*
 * Robolectric tests of the waters list, using helpers such as openWaters, rows, choose and water
 * from the FishingTest base. Each test makes one change and then checks the row names that are
 * visible: it types in the search box, picks a filter or sort menu item, seeds extra waters, or
 * fakes a device location. Search text and filter combine, so a filter picked while text is in the
 * box narrows only the rows that the text already matched.
 */
package com.belmelio.infish.fishing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.activities.FishingEssentialsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class WatersListTest extends FishingTest {

    @Test
    public void listShowsEachWaterOnceAndSearchAndFilterNarrowIt() {
        MainActivity app = openWaters();
        // "Penstock Lagoon/Penstock" is listed under both its names, next to each other, so once.
        assertEquals(Arrays.asList("Arthurs Lake", "Great Lake", "Lake Pedder", "Penstock Lagoon/Penstock"), rows(app));

        EditText search = app.findViewById(R.id.search_box);
        // The search ignores case: the upper-case "LAKE" still matches the mixed-case names. It
        // drops the Penstock row, since neither of that row's names holds the word.
        search.setText("LAKE");
        assertEquals(Arrays.asList("Arthurs Lake", "Great Lake", "Lake Pedder"), rows(app));

        // The filter applies on top of the search text still in the box, so the expected rows are
        // a subset of the three search hits.
        choose(app, R.id.filterCardView, R.id.menu_item_2);
        assertEquals(Arrays.asList("Arthurs Lake", "Great Lake"), rows(app));
        // Clearing the search before picking the next filter leaves the filter alone to decide
        // which rows show.
        search.setText("");
        choose(app, R.id.filterCardView, R.id.menu_item_4);
        assertEquals(List.of("Great Lake"), rows(app));
        // menu_item_1 brings back all four rows, the same count as the unfiltered list.
        choose(app, R.id.filterCardView, R.id.menu_item_1);
        assertEquals(4, rows(app).size());
    }

    @Test
    public void aWaterWhoseNameIsPartOfAnotherIsListedAsItself() throws InterruptedException {
        // Room refuses the main thread.
        Thread seeding = new Thread(() -> {
            water(105, "Little Pine Lagoon", -42.05, 146.60, "", "", "", "");
            water(106, "Pine Lagoon", -42.03, 146.62, "", "", "", "");
        });
        // join blocks until both rows are inserted, so the screen opened next already sees them.
        seeding.start();
        seeding.join();
        MainActivity app = openWaters();
        ((EditText) app.findViewById(R.id.search_box)).setText("Pine");
        // "Pine" matches both names, and each is listed as its own row. The shorter name is not
        // folded into the longer one, unlike the Penstock pair, which shares a row.
        assertEquals(Arrays.asList("Little Pine Lagoon", "Pine Lagoon"), rows(app));
    }

    @Test
    public void myLocationSortsByDistanceFromTheDeviceWithinTheLimit() {
        // Granting the permission and simulating a fix before the screen opens gives the location
        // sort a position to use.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(-41.93);
        device.setLongitude(146.74);
        device.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(device);

        MainActivity app = openWaters();
        choose(app, R.id.sortCardView, R.id.my_location_item);
        // Lake Pedder, 125 km away, is beyond the 50 km limit.
        waitUntil("the list sorted from the device",
                () -> rows(app).equals(Arrays.asList("Great Lake", "Arthurs Lake", "Penstock Lagoon/Penstock")));
        // Great Lake, nearest to the fix, shows as 0 kms; Arthurs Lake follows at 12.
        assertEquals("Distance: 0 kms.", distanceLine(app, 0));
        assertEquals("Distance: 12 kms.", distanceLine(app, 1));

        // Switching back to alphabetical drops the distance limit, so the out-of-range Lake Pedder
        // returns and all four rows show.
        choose(app, R.id.sortCardView, R.id.alphabetical_item);
        assertEquals(4, rows(app).size());
    }

    @Test
    public void fishingEssentialsButtonOpensItsScreen() {
        MainActivity app = openWaters();
        app.findViewById(R.id.fishingEssentialsButton).performClick();
        // The click only asks for the activity to start. Robolectric records the intent, which
        // getNextStartedActivity reads back, instead of launching the screen.
        assertEquals(FishingEssentialsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
