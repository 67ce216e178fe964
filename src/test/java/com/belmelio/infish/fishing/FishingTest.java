/*
 * Sets up each fishing test with a database and preferences that look as if the data was refreshed
 * today, and provides helpers for the waters list. Before every test, seedWaters marks all seven
 * refresh dates as today. On a separate thread it then inserts waters, their map points, one water
 * document, stocking rows, and a regulation with its catch and method matrices. openWaters
 * launches the app and waits for the list. rows, distanceLine and choose read the list and drive
 * the sort and filter popups.
 */
package com.belmelio.infish.fishing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.MainActivity;
import com.belmelio.infish.R;
import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;
import com.belmelio.infish.database.regulations.Regulation;
import com.belmelio.infish.database.stocking.Stocking;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterdoc.WaterDoc;
import com.belmelio.infish.database.watermap.WaterMap;
import com.belmelio.infish.utilities.PreferenceManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the fishing tests: a device whose data was refreshed today, holding a few waters around
 * the centre of Tasmania (and one far in the south-west), and helpers to reach the waters list from
 * the home screen and read it.
 */
public abstract class FishingTest extends AppTest {
    /**
     * The application context used for the seeding and for every preference read in subclasses.
     */
    protected final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void seedWaters() throws InterruptedException {
        // LocalDate prints as yyyy-MM-dd, the same form ReferenceDataTest compares these stored
        // dates against.
        String today = LocalDate.now().toString();
        PreferenceManager.setLastWaterListUpdated(context, today);
        PreferenceManager.setLastStockingUpdated(context, today);
        PreferenceManager.setLastWaterMapsUpdated(context, today);
        PreferenceManager.setLastSpeciesUpdated(context, today);
        PreferenceManager.setLastMethodsUpdated(context, today);
        PreferenceManager.setLastCatchesUpdated(context, today);
        PreferenceManager.setLastRegulationsUpdated(context, today);
        // Room refuses the main thread.
        Thread seeding = new Thread(() -> {
            water(101, "Great Lake", -41.93, 146.74, "yes", "yes", "access_map_great_lake", "https://webcam.example/great-lake.jpg");
            water(102, "Arthurs Lake", -41.98, 146.87, "yes", "yes", "", "");
            water(103, "Lake Pedder", -42.95, 146.15, "", "", "", "");
            water(104, "Penstock Lagoon/Penstock", -42.05, 146.80, "", "", "", "");
            // Only Great Lake (101) gets a water document; its "ok" remember text has just two
            // characters.
            WaterDoc doc = new WaterDoc();
            doc.setWater("101");
            doc.setBackground("A large highland lake used for hydro-electric storage.");
            doc.setGettingThere("By the Highland Lakes Road.");
            doc.setRemember("ok");
            DatabaseManager.getWaterDoc(context).insertAll(doc);
            // Stocking dates are set relative to today, two months and one month back, so they
            // stay recent on any day the tests run.
            String recent = LocalDate.now().minusMonths(2).toString();
            // Stocking names its water by name rather than key, so these rows belong to Great Lake
            // and Arthurs Lake.
            stocking("1", "Great Lake", "Rainbow Trout", recent, "12000", "1250.9");
            stocking("2", "Arthurs Lake", "Brown Trout", LocalDate.now().minusMonths(1).toString(), "500", "300");
            CatchMatrix catchMatrix = new CatchMatrix();
            catchMatrix.setPk("7");
            catchMatrix.setMinimumSize("300 mm");
            catchMatrix.setBagLimit("5 trout");
            catchMatrix.setNote("Only one over 500 mm");
            DatabaseManager.getCatchDb(context).insertAll(catchMatrix);
            MethodMatrix methods = new MethodMatrix();
            methods.setPk("8");
            methods.setSeasonString("Brown trout season");
            methods.setNoteString("Artificial lures only");
            methods.setFlyFishing("true");
            methods.setArtificial("true");
            methods.setBaitFishing("false");
            DatabaseManager.getMethodsDb(context).insertAll(methods);
            // The regulation refers to the catch matrix and the method matrix by the keys 7 and 8
            // set above.
            Regulation regulation = new Regulation();
            regulation.setWater("101");
            regulation.setTitle("Great Lake special rules");
            regulation.setCatchMatrix("7");
            regulation.setFishingMatrix("8");
            DatabaseManager.getRegulationDb(context).insertAll(regulation);
        });
        // Joining blocks until every insert is done, so each test starts with the rows in place.
        seeding.start();
        seeding.join();
    }

    /**
     * Inserts a water and its map point under the same key, the point keyed by the key as text,
     * with latitude and longitude stored as strings; like the rest of the seeding it must run off
     * the main thread.
     */
    protected void water(int pk, String name, double latitude, double longitude, String stocking,
                       String lakeLevel, String anglerAccess, String webcam) {
        WaterBody water = new WaterBody();
        water.setPk(pk);
        water.setName(name);
        water.setRegion("Central");
        water.setCategory("lake");
        water.setStocking(stocking);
        water.setLakeLevel(lakeLevel);
        water.setAnglerAccess(anglerAccess);
        water.setWebcamUrl(webcam);
        water.setNews("");
        DatabaseManager.getWaterBodyDb(context).insertAll(water);
        WaterMap point = new WaterMap();
        point.setWater(String.valueOf(pk));
        point.setName(name);
        point.setLatitude(String.valueOf(latitude));
        point.setLongitude(String.valueOf(longitude));
        DatabaseManager.getWaterMapDb(context).insertAll(point);
    }

    /**
     * Inserts one stocking row; number and weight are kept as text, and the water field holds the
     * water's name.
     */
    private void stocking(String pk, String water, String species, String date, String number, String weight) {
        Stocking stocking = new Stocking();
        stocking.setPk(pk);
        stocking.setWater(water);
        stocking.setSpecies(species);
        stocking.setStockDate(date);
        stocking.setNumber(number);
        stocking.setWeight(weight);
        DatabaseManager.getStockingDb(context).insertAll(stocking);
    }

    /** Home, then "Going Fishing", waiting for the waters list to load. */
    protected MainActivity openWaters() {
        MainActivity app = launchApp();
        app.findViewById(R.id.home_going_fishing).performClick();
        // The progress bar may not be inflated yet when the wait starts, so a missing view counts
        // as not loaded.
        waitUntil("the waters list", () -> {
            View progress = app.findViewById(R.id.progressBar);
            return progress != null && progress.getVisibility() == View.GONE;
        });
        return app;
    }

    /** The titles of the rows the list shows, in order. */
    protected static List<String> rows(MainActivity app) {
        RecyclerView list = app.findViewById(R.id.waterBodyListRecyclerView);
        // Exact specs of 480 by 4000 make the list bind as many rows as fit in that height, so a
        // short list is read in full.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each row's title from its Title view.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.Title)).getText().toString());
        }
        return titles;
    }

    /** The distance line of the row at the position. */
    protected static String distanceLine(MainActivity app, int position) {
        RecyclerView list = app.findViewById(R.id.waterBodyListRecyclerView);
        // Reads a child that is already laid out, so call it after rows has laid the list out.
        return ((TextView) list.getChildAt(position).findViewById(R.id.subTitle)).getText().toString();
    }

    /** Opens the filter or sort popup from its card and clicks the entry. */
    protected void choose(MainActivity app, int card, int entry) {
        app.findViewById(card).performClick();
        // The popup is the latest one the application has shown, which is the one the card click
        // opened.
        PopupWindow popup = shadowOf(context).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        // Idling the main looper runs the work the entry's click posted before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
