/*
 * Hands out the app's data access objects, all backed by one Room database per application. Each
 * public getter goes through the synchronized getMainDatabaseInstance, which builds the database
 * on the first call for an application and returns the stored instance afterwards. The getter then
 * asks that database for one DAO. Callers can pass any Context, since only its application context
 * is used for the lookup and the build.
 */
package com.belmelio.infish.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belmelio.infish.database.angler.creel.AnglerCreelDao;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDao;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhotoDao;
import com.belmelio.infish.database.catchmatrix.CatchMatrixDao;
import com.belmelio.infish.database.codesegment.CodeSegmentDao;
import com.belmelio.infish.database.methodsmatrix.MethodMatrixDao;
import com.belmelio.infish.database.news.NewsDao;
import com.belmelio.infish.database.regulations.RegulationsDao;
import com.belmelio.infish.database.species.SpeciesDao;
import com.belmelio.infish.database.stocking.StockingDao;
import com.belmelio.infish.database.waterbody.WaterBodyDao;
import com.belmelio.infish.database.waterdoc.WaterDocDao;
import com.belmelio.infish.database.watermap.WaterMapDao;

import java.util.HashMap;
import java.util.Map;

public class DatabaseManager {

  /*--------------------------------------------------------*/
  // MARK: - Class variables

  /**
   * The database of each application. A device runs one application, so this holds the single
   * instance; a test host starts a new application, with its own files, for every test, and work
   * a test left running keeps to its own application's database.
   */
  private static final Map<Context, MainDatabase> mainDatabaseInstances = new HashMap<>();

  /*--------------------------------------------------------*/
  // MARK: - Database getters

  private static synchronized MainDatabase getMainDatabaseInstance(Context context) {
    // Synchronized so two threads calling at once cannot each build a database; later calls reuse
    // the first instance built for their application.
    MainDatabase mainDatabaseInstance = mainDatabaseInstances.get(context.getApplicationContext());
    // The map is keyed by the application context, so activity or service contexts of the same app
    // all reach the same entry and the map never holds onto a shorter-lived context.
    if (mainDatabaseInstance == null) {
      // Opens the database file named Infish with no migrations added to the builder. When the
      // stored schema version is older than MainDatabase's version, Room drops and recreates every
      // table instead of failing, and all stored rows are lost.
      mainDatabaseInstance = Room.databaseBuilder(context.getApplicationContext(),
          MainDatabase.class,
          "Infish"
        )
        .fallbackToDestructiveMigration()
        .build();
      mainDatabaseInstances.put(context.getApplicationContext(), mainDatabaseInstance);
    }

    return mainDatabaseInstance;
  }

  /**
   * Each DAO getter repeats the same two steps: fetch the shared database, then return one of its
   * DAOs. Whichever getter is called first for an application also triggers the database build.
   */
  public static WaterBodyDao getWaterBodyDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.waterBodyDao();
  }

  public static WaterMapDao getWaterMapDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.waterMapDao();
  }

  public static SpeciesDao getSpeciesDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.speciesDao();
  }

  public static StockingDao getStockingDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getStocksDao();
  }

  public static MethodMatrixDao getMethodsDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getMethodsMatrixDao();
  }

  public static CatchMatrixDao getCatchDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getCatchMatrixDao();
  }

  public static RegulationsDao getRegulationDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getRegulationsDao();
  }

  public static NewsDao getNewsDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getNewsDao();
  }

  public static WaterDocDao getWaterDoc(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getWaterDocDao();
  }

  public static CodeSegmentDao getCodeSegmentDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getCodeSegmentDao();
  }

  public static AnglerCreelPhotoDao getAnglerCreelPhotoDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getAnglerCreelPhotoDao();
  }

  public static AnglerCreelCatchDao getAnglerCreelCatchDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getAnglerCreelCatchDao();
  }

  public static AnglerCreelDao getAnglerCreelDb(Context context) {
    MainDatabase mainDatabase = getMainDatabaseInstance(context);
    return mainDatabase.getAnglerCreelDao();
  }

  /**
   * Migration from schema 1 to 2 whose migrate body runs no SQL, so it suits only a version bump
   * where every table stays exactly the same.
   */
  static final Migration MIGRATION =
      new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {}
      };
}
