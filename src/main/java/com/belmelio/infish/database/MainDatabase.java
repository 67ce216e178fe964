/*
 * Declares the Room database behind DatabaseManager: thirteen entity tables at schema version 1,
 * with one abstract DAO getter per entity that Room's annotation processor implements at build
 * time. The class is package-private, so outside code reaches the DAOs through classes in this
 * package such as DatabaseManager. With exportSchema set, Room also writes each version's schema
 * to a JSON file during the build when a schema location is configured.
 */
package com.belmelio.infish.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creel.AnglerCreelDao;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDao;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhotoDao;
import com.belmelio.infish.database.catchmatrix.CatchMatrix;
import com.belmelio.infish.database.catchmatrix.CatchMatrixDao;
import com.belmelio.infish.database.codesegment.CodeSegment;
import com.belmelio.infish.database.codesegment.CodeSegmentDao;
import com.belmelio.infish.database.methodsmatrix.MethodMatrix;
import com.belmelio.infish.database.methodsmatrix.MethodMatrixDao;
import com.belmelio.infish.database.news.News;
import com.belmelio.infish.database.news.NewsDao;
import com.belmelio.infish.database.regulations.Regulation;
import com.belmelio.infish.database.regulations.RegulationsDao;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.database.species.SpeciesDao;
import com.belmelio.infish.database.stocking.Stocking;
import com.belmelio.infish.database.stocking.StockingDao;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterbody.WaterBodyDao;
import com.belmelio.infish.database.waterdoc.WaterDoc;
import com.belmelio.infish.database.waterdoc.WaterDocDao;
import com.belmelio.infish.database.watermap.WaterMap;
import com.belmelio.infish.database.watermap.WaterMapDao;

/**
 * Raising the version without a matching migration makes DatabaseManager's destructive fallback
 * wipe the data on devices that already hold version 1. Each class listed here must be a Room
 * entity or the build fails.
 */
@Database(
    entities = {WaterBody.class, Species.class, WaterMap.class, Stocking.class,
        MethodMatrix.class, CatchMatrix.class, Regulation.class, News.class, WaterDoc.class,
        CodeSegment.class, AnglerCreelPhoto.class, AnglerCreelCatch.class, AnglerCreel.class},
    version = 1,
    exportSchema = true
)
abstract class MainDatabase extends RoomDatabase {
  /*--------------------------------------------------------*/
  // MARK: - Entity DAOs
  public abstract WaterBodyDao waterBodyDao();
  // Room ignores the get prefix that some getters carry and others lack; each method is bound by
  // its DAO return type.
  public abstract WaterMapDao waterMapDao();
  public abstract SpeciesDao speciesDao();
  public abstract StockingDao getStocksDao();
  public abstract MethodMatrixDao getMethodsMatrixDao();
  public abstract CatchMatrixDao getCatchMatrixDao();
  public abstract RegulationsDao getRegulationsDao();
  public abstract NewsDao getNewsDao();
  public abstract WaterDocDao getWaterDocDao();
  public abstract CodeSegmentDao getCodeSegmentDao();
  public abstract AnglerCreelPhotoDao getAnglerCreelPhotoDao();
  public abstract AnglerCreelCatchDao getAnglerCreelCatchDao();
  public abstract AnglerCreelDao getAnglerCreelDao();
}
