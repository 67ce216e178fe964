package com.belmelio.infish;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.catchmatrix.CatchMatrixDBHelper;
import com.belmelio.infish.database.codesegment.CodeSegmentDBHelper;
import com.belmelio.infish.database.methodsmatrix.MethodMatrixDBHelper;
import com.belmelio.infish.database.news.NewsDBHelper;
import com.belmelio.infish.database.regulations.RegulationsDBHelper;
import com.belmelio.infish.database.species.SpeciesDBHelper;
import com.belmelio.infish.database.waterbody.WaterBodyDBHelper;
import com.belmelio.infish.database.waterdoc.WaterDocDBHelper;
import com.belmelio.infish.database.watermap.WaterMapDBHelper;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.services.waterlist.InfishWaterListService;

/**
 * The app's start: hosts the navigation graph, whose start destination is the home screen, and
 * counts the launch that the home screen's review prompt waits for; the first start of a launch also
 * fills empty tables from the bundled data and starts the daily refresh from the server.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs only on a fresh start, not when the screen is recreated. A launch is therefore
        // counted once, and the loading thread starts once.
        if (savedInstanceState == null) {
            PreferenceManager.setLaunches(this, PreferenceManager.getLaunches(this) + 1);
            // The thread holds the application context rather than the activity.
            Context app = getApplicationContext();
            new Thread(() -> {
                // The bundled data is loaded before the server refresh starts, both on this one
                // thread.
                loadBundledData(app);
                InfishWaterListService.getLatestWaterList(app, false);
            }).start();
        }
    }

    /**
     * Fills each table that is still empty from the data bundled in the assets; the database
     * blocks, so this runs off the main thread.
     */
    private static void loadBundledData(Context app) {
        // Each table is checked on its own. A table that is still empty is filled on a later
        // launch, while tables that already hold rows are left alone.
        if (DatabaseManager.getWaterBodyDb(app).fetchAllItems().isEmpty()) WaterBodyDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getWaterDoc(app).fetchAllItems().isEmpty()) WaterDocDBHelper.fillTable(app);
        if (DatabaseManager.getWaterMapDb(app).fetchAllItems().isEmpty()) WaterMapDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getSpeciesDb(app).fetchAllItems().isEmpty()) SpeciesDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getMethodsDb(app).fetchAllItems().isEmpty()) MethodMatrixDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getCatchDb(app).fetchAllItems().isEmpty()) CatchMatrixDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getRegulationDb(app).fetchAllItems().isEmpty()) RegulationsDBHelper.fillInitialDataFromJson(app);
        if (DatabaseManager.getCodeSegmentDb(app).fetchAllItems().isEmpty()) CodeSegmentDBHelper.fillTable(app);
        if (DatabaseManager.getNewsDb(app).fetchAllItems().isEmpty()) NewsDBHelper.fillInitialDataFromJson(app);
    }
}
