/*
 * Checks how the app's local reference tables are filled and kept current, using Robolectric and
 * the base class's server. One test stops the server before launch, so every row it reads comes
 * from the bundled data. Another lets the launch run the refresh chain, then counts server hits to
 * show that a second refresh on the same day goes out only when forced. The lake level is read
 * directly through the helper, and the news observable is checked to emit again after an insert.
 * Every database read and write goes through db, which runs it on a new thread and waits for the
 * result.
 */
package com.belmelio.infish.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belmelio.infish.AppTest;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.database.news.NewsDBHelper;
import com.belmelio.infish.database.regulations.Regulation;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.services.waterlist.InfishWaterListService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The reference data: the bundle fills the empty tables at the first start, the daily refresh
 * chain brings the server's rows, and the DAOs' observables follow writes.
 */
public class ReferenceDataTest extends AppTest {
    /**
     * The application context that each DAO and preference call is made with.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFreshStartFillsTheTablesFromTheBundledData() {
        // With the server stopped, the refresh chain cannot reach it, so the tables hold only what
        // the bundle provides.
        server.stop();
        launchApp();
        // The two bundled news items mark the end of loading; the other tables are read after
        // that.
        waitUntil("the bundled news", () -> db(() -> DatabaseManager.getNewsDb(context).fetchAllItems().size() == 2));

        WaterBody greatLake = water(101);
        assertEquals("Great Lake", greatLake.getName());
        assertEquals("yes", greatLake.getStocking());
        assertEquals("access_map_great_lake", greatLake.getAnglerAccess());
        // Water 103 has no stocking in the bundle, which comes through as an empty string rather
        // than null.
        assertEquals("", water(103).getStocking());
        assertEquals(4, db(() -> DatabaseManager.getWaterBodyDb(context).fetchAllItems()).size());
        assertEquals("A large highland lake used for hydro-electric storage.",
                db(() -> DatabaseManager.getWaterDoc(context).fetchWaterDocByWater("101")).get(0).getBackground());
        assertEquals(4, db(() -> DatabaseManager.getWaterMapDb(context).fetchAllItems()).size());
        assertEquals(4, db(() -> DatabaseManager.getSpeciesDb(context).fetchAllItems()).size());
        Regulation arthurs = db(() -> DatabaseManager.getRegulationDb(context).fetchRegulationsByWater("102")).get(0);
        // Regulation rows link to the catch and method matrices by key; the test follows both
        // links from Arthurs Lake (water 102).
        assertEquals("300 mm", db(() -> DatabaseManager.getCatchDb(context).fetchCatchMatrixByPK(arthurs.getCatchMatrix())).get(0).getMinimumSize());
        assertEquals("false", db(() -> DatabaseManager.getMethodsDb(context).fetchMethodMatrixByPK(arthurs.getFishingMatrix())).get(0).getBaitFishing());
        List<String> code = db(() -> DatabaseManager.getCodeSegmentDb(context).fetchAllItems()).stream()
                .map(segment -> segment.getType() + ":" + segment.getTitle()).collect(Collectors.toList());
        // Code segments come back in this stored order, each entry formed as type, a colon, then
        // title.
        assertEquals(List.of("Header:Header", "Section:Licences", "Image:-- IMG trout ", "Section:Seasons", "Section:Bag limits"), code);
    }

    @Test
    public void theRefreshChainAddsAndReplacesRowsFromTheServerOnceADay() {
        launchApp();
        // Dates in this yyyy-MM-dd form are compared with the ones stored in preferences, so the
        // wait ends only once each of the four refreshes has recorded today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitUntil("the whole chain", () -> today.equals(PreferenceManager.getLastRegulationsUpdated(context, ""))
                && today.equals(PreferenceManager.getLastStockingUpdated(context, ""))
                && today.equals(PreferenceManager.getLastWaterMapsUpdated(context, ""))
                && today.equals(PreferenceManager.getLastSpeciesUpdated(context, "")));

        // a water only the server has, with its map, stocking and regulation
        assertEquals("Lake Crescent", water(105).getName());
        assertEquals(1, db(() -> DatabaseManager.getWaterMapDb(context).fetchAllItems()).stream()
                .filter(map -> map.getWater().equals("105")).count());
        // Stocking is looked up by water name, not key; the two waters hold three rows between
        // them.
        assertEquals(3, (int) db(() -> DatabaseManager.getStockingDb(context).fetchStockingByWater("Great Lake").size()
                + DatabaseManager.getStockingDb(context).fetchStockingByWater("Lake Crescent").size()));
        Regulation crescent = db(() -> DatabaseManager.getRegulationDb(context).fetchRegulationsByWater("105")).get(0);
        assertEquals("2", crescent.getCatchMatrix());
        assertEquals(5, db(() -> DatabaseManager.getRegulationDb(context).fetchAllItems()).size());
        // the species list is replaced by the server's (written on a thread of its own)
        waitUntil("the server's species", () -> db(() -> DatabaseManager.getSpeciesDb(context).fetchAllItems()).stream()
                .map(Species::getName).collect(Collectors.toList()).contains("Redfin Perch"));

        // the same day again asks the server for nothing; only the forced refresh reaches it
        assertEquals(1, server.hits("/fisheries/api/waters/"));
        InfishWaterListService.getLatestWaterList(context, false);
        InfishWaterListService.getLatestWaterList(context, true);
        // The test waits on the regulations count, then expects the waters and stocking endpoints
        // to have been reached a second time too, at two hits each.
        waitUntil("the forced refresh", () -> server.hits("/fisheries/api/regs/") == 2);
        assertEquals(2, server.hits("/fisheries/api/waters/"));
        assertEquals(2, server.hits("/fisheries/api/stocking/"));
    }

    @Test
    public void theLakeLevelIsReadFromTheServer() {
        // loadLevelsFromURL runs on the test thread and returns the formatted reading: 101 has the
        // trend sentence, 102 does not, and 103 gives null.
        assertEquals("Great Lake is 4.21 metres from full (trend). Lake level is rising.\n\n"
                + "Reading last updated: 01-09-2024 08:00 AM", WaterBodyDBHelper.loadLevelsFromURL("101"));
        assertEquals("Arthurs Lake is 1.35 metres from full (trend).\n\n"
                + "Reading last updated: 01-09-2024 08:00 AM", WaterBodyDBHelper.loadLevelsFromURL("102"));
        assertNull(WaterBodyDBHelper.loadLevelsFromURL("103"));
    }

    @Test
    public void aDaosObservableEmitsAgainAfterAWrite() {
        // A CopyOnWriteArrayList lets the callback append while the test thread reads the list,
        // even if the callback runs on another thread.
        List<List<News>> emitted = new CopyOnWriteArrayList<>();
        Disposable subscription = NewsDBHelper.fetchAllNewsItemsAsync(context, emitted::add);
        waitUntil("the first list", () -> emitted.size() == 1);
        // The first emission comes while the table is still empty.
        assertTrue(emitted.get(0).isEmpty());

        News news = new News();
        news.setId("301");
        news.setTitle("Lake Crescent reopens");
        news.setPublish("2024-09-02T09:00:00");
        // The insert runs through db, off the main thread; the observable then emits the whole
        // list again, now holding the new item.
        db(() -> {
            DatabaseManager.getNewsDb(context).insertAll(news);
            return null;
        });
        waitUntil("the list after the write", () -> emitted.size() == 2);
        assertEquals("Lake Crescent reopens", emitted.get(1).get(0).getTitle());
        // Disposing the subscription stops further emissions from reaching the list once the test
        // is done.
        subscription.dispose();
    }

    /**
     * Reads every water and returns the one with the given key, or null when none has it.
     */
    private WaterBody water(int pk) {
        return db(() -> DatabaseManager.getWaterBodyDb(context).fetchAllItems()).stream()
                .filter(water -> water.getPk() == pk).findFirst().orElse(null);
    }

    /** Runs a database call off the main thread, where Room allows it, and returns its result. */
    private static <T> T db(Callable<T> call) {
        // The task runs on a new thread while get blocks the test until it ends; a thrown
        // exception or an interrupt becomes an AssertionError, so the test fails with the cause
        // attached.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
