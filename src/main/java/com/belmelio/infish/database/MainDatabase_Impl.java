/*
 * Sets up a Room database of thirteen tables: water bodies, map points, species, stocking, method
 * and catch rule rows, regulations, news, water documents, text segments, and angler creel trips
 * with their catches and photos. When Room opens the file it asks createOpenDelegate for
 * callbacks. These create or drop the tables, hook change tracking on every open, and compare each
 * live table with its expected column layout, stopping at the first mismatch. The same thirteen
 * table names, in the same order, are repeated in the CREATE, DROP and validation steps, the
 * invalidation tracker, clearAllTables and the converter map, so a new table has to be added to
 * every list. Each DAO accessor builds its implementation once, on first use, and caches it in a
 * volatile field shared by all threads.
 */
package com.belmelio.infish.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.belmelio.infish.database.angler.creel.AnglerCreelDao;
import com.belmelio.infish.database.angler.creel.AnglerCreelDao_Impl;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDao;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDao_Impl;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhotoDao;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhotoDao_Impl;
import com.belmelio.infish.database.catchmatrix.CatchMatrixDao;
import com.belmelio.infish.database.catchmatrix.CatchMatrixDao_Impl;
import com.belmelio.infish.database.codesegment.CodeSegmentDao;
import com.belmelio.infish.database.codesegment.CodeSegmentDao_Impl;
import com.belmelio.infish.database.methodsmatrix.MethodMatrixDao;
import com.belmelio.infish.database.methodsmatrix.MethodMatrixDao_Impl;
import com.belmelio.infish.database.news.NewsDao;
import com.belmelio.infish.database.news.NewsDao_Impl;
import com.belmelio.infish.database.regulations.RegulationsDao;
import com.belmelio.infish.database.regulations.RegulationsDao_Impl;
import com.belmelio.infish.database.species.SpeciesDao;
import com.belmelio.infish.database.species.SpeciesDao_Impl;
import com.belmelio.infish.database.stocking.StockingDao;
import com.belmelio.infish.database.stocking.StockingDao_Impl;
import com.belmelio.infish.database.waterbody.WaterBodyDao;
import com.belmelio.infish.database.waterbody.WaterBodyDao_Impl;
import com.belmelio.infish.database.waterdoc.WaterDocDao;
import com.belmelio.infish.database.waterdoc.WaterDocDao_Impl;
import com.belmelio.infish.database.watermap.WaterMapDao;
import com.belmelio.infish.database.watermap.WaterMapDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are muted for the whole class, so code added here will not
 * surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
  // Cached DAO for waterBodyDao. It is assigned at most once, under this object's monitor, and is
  // volatile so a thread on the unlocked fast path sees either null or a fully built instance.
  private volatile WaterBodyDao _waterBodyDao;

  // Cache for waterMapDao, filled by the same lazy once-only rule as _waterBodyDao.
  private volatile WaterMapDao _waterMapDao;

  // Cache for speciesDao, filled on first call and reused afterwards.
  private volatile SpeciesDao _speciesDao;

  // Cache for getStocksDao; the field name and accessor name differ, so search by type when
  // tracing it.
  private volatile StockingDao _stockingDao;

  // Cache for getMethodsMatrixDao, holding a MethodMatrixDao_Impl once built.
  private volatile MethodMatrixDao _methodMatrixDao;

  // Cache for getCatchMatrixDao, built lazily like the others.
  private volatile CatchMatrixDao _catchMatrixDao;

  // Cache for getRegulationsDao, built lazily like the others.
  private volatile RegulationsDao _regulationsDao;

  // Cache for getNewsDao, built lazily like the others.
  private volatile NewsDao _newsDao;

  // Cache for getWaterDocDao, built lazily like the others.
  private volatile WaterDocDao _waterDocDao;

  // Cache for getCodeSegmentDao, built lazily like the others.
  private volatile CodeSegmentDao _codeSegmentDao;

  // Cache for getAnglerCreelPhotoDao, built lazily like the others.
  private volatile AnglerCreelPhotoDao _anglerCreelPhotoDao;

  // Cache for getAnglerCreelCatchDao, built lazily like the others.
  private volatile AnglerCreelCatchDao _anglerCreelCatchDao;

  // Cache for getAnglerCreelDao, the last of the thirteen DAO caches.
  private volatile AnglerCreelDao _anglerCreelDao;

  // Room asks for this delegate when opening the database. It bundles the schema version with the
  // callbacks for creating, dropping, opening, migrating and validating tables. Each call returns
  // a new anonymous delegate that holds no state of its own, and every callback works only through
  // the connection it is passed.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares version 5 with the version stored in the file to choose between creation,
    // migration or a plain open. The second string is the identity hash that createAllTables also
    // writes into room_master_table, so the two literals must be changed together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "3a9ddefe5ecbdd96b7e01ab5d5deaf84", "f40c67660b88c6f0d3aab58b82b37fa3") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every table keys its rows on an INTEGER AUTOINCREMENT NOT NULL surrogate column that
        // SQLite fills on insert. Here pk is a separate NOT NULL INTEGER and every other column is
        // nullable TEXT, exactly as the Column entries built in onValidateSchema expect. IF NOT
        // EXISTS lets the statement run against a file that already has the table without error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WaterBody` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `lastChanged` TEXT, `name` TEXT, `region` TEXT, `category` TEXT, `webcam_url` TEXT, `lake_level` TEXT, `lake_level_updated` TEXT, `lake_level_comment` TEXT, `stocking` TEXT, `news` TEXT, `angler_access` TEXT)");
        // WaterMap names its key column id rather than _id, and it stores latitude and longitude
        // as TEXT. Renaming a column here without changing the matching validation entry makes the
        // validation fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WaterMap` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastChanged` TEXT, `name` TEXT, `latitude` TEXT, `longitude` TEXT, `water` TEXT)");
        // Species repeats WaterBody's pattern: an auto-assigned _id plus a required INTEGER pk.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Species` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `name` TEXT)");
        // Unlike WaterBody and Species, Stocking keeps pk as nullable TEXT, and weight and number
        // are TEXT as well. With text affinity, ordering by number compares strings, so '10' sorts
        // before '9' unless callers convert the values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Stocking` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stock_date` TEXT, `weight` TEXT, `pk` TEXT, `species` TEXT, `number` TEXT, `water` TEXT)");
        // MethodMatrix holds its id, season, note and three fishing-method values all as nullable
        // TEXT, with pk also TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MethodMatrix` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_string` TEXT, `season_string` TEXT, `note_string` TEXT, `fly_fishing` TEXT, `artificial` TEXT, `bait_fishing` TEXT, `pk` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CatchMatrix` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_string` TEXT, `minimum_size` TEXT, `bag_limit` TEXT, `note` TEXT, `pk` TEXT)");
        // Regulations refers to catch and method data and to a water only through TEXT columns. No
        // foreign keys are declared, so SQLite enforces no link between these rows and the other
        // tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Regulations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `catchMatrix` TEXT, `fishingMatrix` TEXT, `water` TEXT)");
        // Apart from the _id keys and the pk columns of WaterBody and Species, show_promo is the
        // only NOT NULL column in the schema, so every News insert must supply it. Its validation
        // entry sets notNull to true to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `News` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `image` TEXT, `image_thumbnail` TEXT, `publish` TEXT, `body_html` TEXT, `image_caption` TEXT, `slug` TEXT, `show_promo` INTEGER NOT NULL)");
        // WaterDoc has seventeen nullable TEXT columns beside _id, making it the widest table
        // here. The eighteen-entry column map in onValidateSchema mirrors it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WaterDoc` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water` TEXT, `getting_there` TEXT, `background` TEXT, `rec_fish_management` TEXT, `angling_notes` TEXT, `protect_waters` TEXT, `sustain_management` TEXT, `hydro_generation` TEXT, `native_fish_management` TEXT, `pest_fish_management` TEXT, `water_level_management` TEXT, `lake_levels` TEXT, `environ_cultural` TEXT, `reminder` TEXT, `rec_use` TEXT, `boating` TEXT, `remember` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CodeSegment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `body` TEXT, `type` TEXT, `page` TEXT)");
        // AnglerCreelPhoto points at a creel only through the TEXT column creel_id, so SQLite
        // itself removes no photo rows when a creel row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnglerCreelPhoto` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `creel_id` TEXT, `thumbnail_url` TEXT)");
        // AnglerCreelCatch refers to its creel through the TEXT column creel. As with photos, the
        // schema has no cascade or constraint tying catches to an existing AnglerCreel row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnglerCreelCatch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `creel` TEXT, `species` TEXT, `other_species` TEXT, `fork_length_mm` TEXT, `length_measured` TEXT, `weight_g` TEXT, `weight_measured` TEXT, `cleaned` TEXT, `method` TEXT, `fishing_from` TEXT, `status` TEXT, `sex` TEXT)");
        // AnglerCreel stores the trip date, times and coordinates as TEXT, so any parsing into
        // dates or numbers happens outside SQL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AnglerCreel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `trip_date` TEXT, `start_time` TEXT, `end_time` TEXT, `latitude` TEXT, `longitude` TEXT, `location` TEXT, `other_location` TEXT, `method` TEXT, `fishing_from` TEXT, `no_catch_confirmed` TEXT, `note_message` TEXT)");
        // room_master_table holds the identity hash that Room reads back on later opens to detect
        // a schema that changed without a version bump.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a9ddefe5ecbdd96b7e01ab5d5deaf84')");
      }

      // Drops the thirteen entity tables; Room uses this when it rebuilds the database
      // destructively. room_master_table is not dropped here, and the following createAllTables
      // recreates every table and rewrites its hash row. IF EXISTS keeps a partly built file from
      // failing mid-way.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WaterBody`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WaterMap`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Species`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Stocking`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MethodMatrix`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CatchMatrix`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Regulations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `News`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WaterDoc`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CodeSegment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnglerCreelPhoto`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnglerCreelCatch`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnglerCreel`");
      }

      // No extra work follows first creation: the tables come from createAllTables alone and start
      // with no rows.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hooks the invalidation tracker to this connection on every open, so observers of the
      // tables named in createInvalidationTracker hear about later writes. Without this call those
      // observers would never be notified.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Before any migration step runs, Room's helper removes full-text-search sync triggers so
      // they cannot fire against tables being altered. It runs whether or not such triggers exist.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after migration here; Room's schema validation through onValidateSchema is
      // what checks the migrated tables.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks each live table against its expected layout, in the same order as createAllTables,
      // and returns at the first mismatch, so a broken WaterBody hides any later problem in
      // WaterMap. For example, a file whose WaterBody lacks angler_access reads back twelve
      // columns against thirteen expected. equals then fails, and the result carries false with
      // both layouts printed.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives the name, declared type, notNull flag, primary-key position and
        // default value. _id takes position 1 as the sole key column and every other column takes
        // 0. The null defaults match the CREATE statement, which declares no DEFAULT clause. The
        // map is sized for the thirteen WaterBody columns.
        final Map<String, TableInfo.Column> _columnsWaterBody = new HashMap<String, TableInfo.Column>(13);
        _columnsWaterBody.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("lastChanged", new TableInfo.Column("lastChanged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("webcam_url", new TableInfo.Column("webcam_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("lake_level", new TableInfo.Column("lake_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("lake_level_updated", new TableInfo.Column("lake_level_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("lake_level_comment", new TableInfo.Column("lake_level_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("stocking", new TableInfo.Column("stocking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("news", new TableInfo.Column("news", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterBody.put("angler_access", new TableInfo.Column("angler_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets state that WaterBody is expected to declare neither,
        // matching its CREATE statement.
        final Set<TableInfo.ForeignKey> _foreignKeysWaterBody = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWaterBody = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterBody = new TableInfo("WaterBody", _columnsWaterBody, _foreignKeysWaterBody, _indicesWaterBody);
        // TableInfo.read inspects the live table over the same connection and produces the found
        // side of the comparison.
        final TableInfo _existingWaterBody = TableInfo.read(connection, "WaterBody");
        // The comparison covers the table name and the column map, among other parts. A column
        // whose type affinity differs, such as pk stored as TEXT instead of INTEGER, fails here.
        if (!_infoWaterBody.equals(_existingWaterBody)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts one after the other, so the differing column can be spotted by eye.
          return new RoomOpenDelegate.ValidationResult(false, "WaterBody(com.belmelio.infish.database.waterbody.WaterBody).\n"
                  + " Expected:\n" + _infoWaterBody + "\n"
                  + " Found:\n" + _existingWaterBody);
        }
        // WaterMap's key is named id, so the position-1 entry sits under that name rather than
        // _id, and the map holds six columns.
        final Map<String, TableInfo.Column> _columnsWaterMap = new HashMap<String, TableInfo.Column>(6);
        _columnsWaterMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMap.put("lastChanged", new TableInfo.Column("lastChanged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMap.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMap.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterMap.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWaterMap = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWaterMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterMap = new TableInfo("WaterMap", _columnsWaterMap, _foreignKeysWaterMap, _indicesWaterMap);
        final TableInfo _existingWaterMap = TableInfo.read(connection, "WaterMap");
        if (!_infoWaterMap.equals(_existingWaterMap)) {
          return new RoomOpenDelegate.ValidationResult(false, "WaterMap(com.belmelio.infish.database.watermap.WaterMap).\n"
                  + " Expected:\n" + _infoWaterMap + "\n"
                  + " Found:\n" + _existingWaterMap);
        }
        // Species expects three columns, with pk as a NOT NULL INTEGER just as in WaterBody.
        final Map<String, TableInfo.Column> _columnsSpecies = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecies.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecies.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSpecies = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSpecies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecies = new TableInfo("Species", _columnsSpecies, _foreignKeysSpecies, _indicesSpecies);
        final TableInfo _existingSpecies = TableInfo.read(connection, "Species");
        if (!_infoSpecies.equals(_existingSpecies)) {
          return new RoomOpenDelegate.ValidationResult(false, "Species(com.belmelio.infish.database.species.Species).\n"
                  + " Expected:\n" + _infoSpecies + "\n"
                  + " Found:\n" + _existingSpecies);
        }
        // Stocking expects pk as nullable TEXT, matching its CREATE statement rather than the
        // INTEGER pk used by WaterBody and Species.
        final Map<String, TableInfo.Column> _columnsStocking = new HashMap<String, TableInfo.Column>(7);
        _columnsStocking.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("stock_date", new TableInfo.Column("stock_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("pk", new TableInfo.Column("pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("species", new TableInfo.Column("species", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStocking.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStocking = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStocking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStocking = new TableInfo("Stocking", _columnsStocking, _foreignKeysStocking, _indicesStocking);
        final TableInfo _existingStocking = TableInfo.read(connection, "Stocking");
        if (!_infoStocking.equals(_existingStocking)) {
          return new RoomOpenDelegate.ValidationResult(false, "Stocking(com.belmelio.infish.database.stocking.Stocking).\n"
                  + " Expected:\n" + _infoStocking + "\n"
                  + " Found:\n" + _existingStocking);
        }
        // MethodMatrix expects eight columns, all nullable TEXT except the _id key.
        final Map<String, TableInfo.Column> _columnsMethodMatrix = new HashMap<String, TableInfo.Column>(8);
        _columnsMethodMatrix.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("id_string", new TableInfo.Column("id_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("season_string", new TableInfo.Column("season_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("note_string", new TableInfo.Column("note_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("fly_fishing", new TableInfo.Column("fly_fishing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("artificial", new TableInfo.Column("artificial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("bait_fishing", new TableInfo.Column("bait_fishing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethodMatrix.put("pk", new TableInfo.Column("pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMethodMatrix = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMethodMatrix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethodMatrix = new TableInfo("MethodMatrix", _columnsMethodMatrix, _foreignKeysMethodMatrix, _indicesMethodMatrix);
        final TableInfo _existingMethodMatrix = TableInfo.read(connection, "MethodMatrix");
        if (!_infoMethodMatrix.equals(_existingMethodMatrix)) {
          return new RoomOpenDelegate.ValidationResult(false, "MethodMatrix(com.belmelio.infish.database.methodsmatrix.MethodMatrix).\n"
                  + " Expected:\n" + _infoMethodMatrix + "\n"
                  + " Found:\n" + _existingMethodMatrix);
        }
        // CatchMatrix expects six columns; minimum_size and bag_limit are TEXT, so a numeric
        // column in the file would not match.
        final Map<String, TableInfo.Column> _columnsCatchMatrix = new HashMap<String, TableInfo.Column>(6);
        _columnsCatchMatrix.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatchMatrix.put("id_string", new TableInfo.Column("id_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatchMatrix.put("minimum_size", new TableInfo.Column("minimum_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatchMatrix.put("bag_limit", new TableInfo.Column("bag_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatchMatrix.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatchMatrix.put("pk", new TableInfo.Column("pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCatchMatrix = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCatchMatrix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatchMatrix = new TableInfo("CatchMatrix", _columnsCatchMatrix, _foreignKeysCatchMatrix, _indicesCatchMatrix);
        final TableInfo _existingCatchMatrix = TableInfo.read(connection, "CatchMatrix");
        if (!_infoCatchMatrix.equals(_existingCatchMatrix)) {
          return new RoomOpenDelegate.ValidationResult(false, "CatchMatrix(com.belmelio.infish.database.catchmatrix.CatchMatrix).\n"
                  + " Expected:\n" + _infoCatchMatrix + "\n"
                  + " Found:\n" + _existingCatchMatrix);
        }
        // Regulations expects five columns and, like every table here, empty key and index sets.
        final Map<String, TableInfo.Column> _columnsRegulations = new HashMap<String, TableInfo.Column>(5);
        _columnsRegulations.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulations.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulations.put("catchMatrix", new TableInfo.Column("catchMatrix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulations.put("fishingMatrix", new TableInfo.Column("fishingMatrix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegulations.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRegulations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegulations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegulations = new TableInfo("Regulations", _columnsRegulations, _foreignKeysRegulations, _indicesRegulations);
        final TableInfo _existingRegulations = TableInfo.read(connection, "Regulations");
        if (!_infoRegulations.equals(_existingRegulations)) {
          // The message names the entity class Regulation while the table is called Regulations;
          // the two names need not match, and the table name is what TableInfo.read looks up.
          return new RoomOpenDelegate.ValidationResult(false, "Regulations(com.belmelio.infish.database.regulations.Regulation).\n"
                  + " Expected:\n" + _infoRegulations + "\n"
                  + " Found:\n" + _existingRegulations);
        }
        // News expects ten columns, the only table here with a NOT NULL column other than _id and
        // pk.
        final Map<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(10);
        _columnsNews.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image_thumbnail", new TableInfo.Column("image_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("publish", new TableInfo.Column("publish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("body_html", new TableInfo.Column("body_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image_caption", new TableInfo.Column("image_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // show_promo's notNull true mirrors the NOT NULL in its CREATE statement; a live
        // show_promo column that allows null would fail the comparison.
        _columnsNews.put("show_promo", new TableInfo.Column("show_promo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(connection, "News");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenDelegate.ValidationResult(false, "News(com.belmelio.infish.database.news.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // WaterDoc expects eighteen columns, the largest map in this method, with every section
        // column nullable TEXT.
        final Map<String, TableInfo.Column> _columnsWaterDoc = new HashMap<String, TableInfo.Column>(18);
        _columnsWaterDoc.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("water", new TableInfo.Column("water", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("getting_there", new TableInfo.Column("getting_there", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("rec_fish_management", new TableInfo.Column("rec_fish_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("angling_notes", new TableInfo.Column("angling_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("protect_waters", new TableInfo.Column("protect_waters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("sustain_management", new TableInfo.Column("sustain_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("hydro_generation", new TableInfo.Column("hydro_generation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("native_fish_management", new TableInfo.Column("native_fish_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("pest_fish_management", new TableInfo.Column("pest_fish_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("water_level_management", new TableInfo.Column("water_level_management", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("lake_levels", new TableInfo.Column("lake_levels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("environ_cultural", new TableInfo.Column("environ_cultural", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("rec_use", new TableInfo.Column("rec_use", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("boating", new TableInfo.Column("boating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterDoc.put("remember", new TableInfo.Column("remember", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWaterDoc = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWaterDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterDoc = new TableInfo("WaterDoc", _columnsWaterDoc, _foreignKeysWaterDoc, _indicesWaterDoc);
        final TableInfo _existingWaterDoc = TableInfo.read(connection, "WaterDoc");
        if (!_infoWaterDoc.equals(_existingWaterDoc)) {
          return new RoomOpenDelegate.ValidationResult(false, "WaterDoc(com.belmelio.infish.database.waterdoc.WaterDoc).\n"
                  + " Expected:\n" + _infoWaterDoc + "\n"
                  + " Found:\n" + _existingWaterDoc);
        }
        // CodeSegment expects six columns, including id as TEXT beside the INTEGER _id key.
        final Map<String, TableInfo.Column> _columnsCodeSegment = new HashMap<String, TableInfo.Column>(6);
        _columnsCodeSegment.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeSegment.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeSegment.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeSegment.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeSegment.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeSegment.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCodeSegment = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCodeSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodeSegment = new TableInfo("CodeSegment", _columnsCodeSegment, _foreignKeysCodeSegment, _indicesCodeSegment);
        final TableInfo _existingCodeSegment = TableInfo.read(connection, "CodeSegment");
        if (!_infoCodeSegment.equals(_existingCodeSegment)) {
          return new RoomOpenDelegate.ValidationResult(false, "CodeSegment(com.belmelio.infish.database.codesegment.CodeSegment).\n"
                  + " Expected:\n" + _infoCodeSegment + "\n"
                  + " Found:\n" + _existingCodeSegment);
        }
        // AnglerCreelPhoto expects four columns; creel_id is plain TEXT with no declared foreign
        // key.
        final Map<String, TableInfo.Column> _columnsAnglerCreelPhoto = new HashMap<String, TableInfo.Column>(4);
        _columnsAnglerCreelPhoto.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelPhoto.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelPhoto.put("creel_id", new TableInfo.Column("creel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelPhoto.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAnglerCreelPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAnglerCreelPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnglerCreelPhoto = new TableInfo("AnglerCreelPhoto", _columnsAnglerCreelPhoto, _foreignKeysAnglerCreelPhoto, _indicesAnglerCreelPhoto);
        final TableInfo _existingAnglerCreelPhoto = TableInfo.read(connection, "AnglerCreelPhoto");
        if (!_infoAnglerCreelPhoto.equals(_existingAnglerCreelPhoto)) {
          return new RoomOpenDelegate.ValidationResult(false, "AnglerCreelPhoto(com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto).\n"
                  + " Expected:\n" + _infoAnglerCreelPhoto + "\n"
                  + " Found:\n" + _existingAnglerCreelPhoto);
        }
        // AnglerCreelCatch expects fourteen columns, and its measurement columns fork_length_mm
        // and weight_g are TEXT.
        final Map<String, TableInfo.Column> _columnsAnglerCreelCatch = new HashMap<String, TableInfo.Column>(14);
        _columnsAnglerCreelCatch.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("creel", new TableInfo.Column("creel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("species", new TableInfo.Column("species", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("other_species", new TableInfo.Column("other_species", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("fork_length_mm", new TableInfo.Column("fork_length_mm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("length_measured", new TableInfo.Column("length_measured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("weight_g", new TableInfo.Column("weight_g", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("weight_measured", new TableInfo.Column("weight_measured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("cleaned", new TableInfo.Column("cleaned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("fishing_from", new TableInfo.Column("fishing_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreelCatch.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAnglerCreelCatch = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAnglerCreelCatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnglerCreelCatch = new TableInfo("AnglerCreelCatch", _columnsAnglerCreelCatch, _foreignKeysAnglerCreelCatch, _indicesAnglerCreelCatch);
        final TableInfo _existingAnglerCreelCatch = TableInfo.read(connection, "AnglerCreelCatch");
        if (!_infoAnglerCreelCatch.equals(_existingAnglerCreelCatch)) {
          return new RoomOpenDelegate.ValidationResult(false, "AnglerCreelCatch(com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch).\n"
                  + " Expected:\n" + _infoAnglerCreelCatch + "\n"
                  + " Found:\n" + _existingAnglerCreelCatch);
        }
        // AnglerCreel is checked last, so reaching its comparison means the twelve earlier tables
        // already matched.
        final Map<String, TableInfo.Column> _columnsAnglerCreel = new HashMap<String, TableInfo.Column>(13);
        _columnsAnglerCreel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("trip_date", new TableInfo.Column("trip_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("other_location", new TableInfo.Column("other_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("fishing_from", new TableInfo.Column("fishing_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("no_catch_confirmed", new TableInfo.Column("no_catch_confirmed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnglerCreel.put("note_message", new TableInfo.Column("note_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAnglerCreel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAnglerCreel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnglerCreel = new TableInfo("AnglerCreel", _columnsAnglerCreel, _foreignKeysAnglerCreel, _indicesAnglerCreel);
        final TableInfo _existingAnglerCreel = TableInfo.read(connection, "AnglerCreel");
        if (!_infoAnglerCreel.equals(_existingAnglerCreel)) {
          return new RoomOpenDelegate.ValidationResult(false, "AnglerCreel(com.belmelio.infish.database.angler.creel.AnglerCreel).\n"
                  + " Expected:\n" + _infoAnglerCreel + "\n"
                  + " Found:\n" + _existingAnglerCreel);
        }
        // Reached only when all thirteen tables matched; a success result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker over the thirteen tables. The empty maps declare no shadow tables and no
  // views, so only writes to these table names themselves raise notifications.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly; a table left out of this list would never
    // notify its observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WaterBody","WaterMap","Species","Stocking","MethodMatrix","CatchMatrix","Regulations","News","WaterDoc","CodeSegment","AnglerCreelPhoto","AnglerCreelCatch","AnglerCreel");
  }

  // Deletes every row from all thirteen tables through Room's performClear. The false flag says no
  // foreign keys need handling, which agrees with the empty foreign-key sets in onValidateSchema.
  @Override
  public void clearAllTables() {
    super.performClear(false, "WaterBody","WaterMap","Species","Stocking","MethodMatrix","CatchMatrix","Regulations","News","WaterDoc","CodeSegment","AnglerCreelPhoto","AnglerCreelCatch","AnglerCreel");
  }

  // Maps each DAO interface to the type-converter classes its implementation reports needing, so
  // Room can check that they are registered when the database is built. All thirteen DAOs are
  // listed.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WaterBodyDao.class, WaterBodyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterMapDao.class, WaterMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeciesDao.class, SpeciesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockingDao.class, StockingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MethodMatrixDao.class, MethodMatrixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatchMatrixDao.class, CatchMatrixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegulationsDao.class, RegulationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterDocDao.class, WaterDocDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CodeSegmentDao.class, CodeSegmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnglerCreelPhotoDao.class, AnglerCreelPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnglerCreelCatchDao.class, AnglerCreelCatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnglerCreelDao.class, AnglerCreelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so Room has no auto-migration spec instances to create or pass into
  // getAutoMigrations.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room derives no automatic migration steps between schema versions
  // from this class.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read serves the cached DAO on the common path, and only
  // early callers take the lock. Locking on this shares one monitor with every other accessor
  // below, so first calls to different DAOs briefly wait on each other.
  @Override
  public WaterBodyDao waterBodyDao() {
    if (_waterBodyDao != null) {
      return _waterBodyDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have assigned the field between the
        // unlocked read and entering this block; without it, two WaterBodyDao_Impl instances could
        // be built.
        if(_waterBodyDao == null) {
          _waterBodyDao = new WaterBodyDao_Impl(this);
        }
        return _waterBodyDao;
      }
    }
  }

  // Same lazy, once-only construction as waterBodyDao, caching a WaterMapDao_Impl bound to this
  // database.
  @Override
  public WaterMapDao waterMapDao() {
    if (_waterMapDao != null) {
      return _waterMapDao;
    } else {
      synchronized(this) {
        if(_waterMapDao == null) {
          _waterMapDao = new WaterMapDao_Impl(this);
        }
        return _waterMapDao;
      }
    }
  }

  // Same lazy, once-only pattern, producing the single SpeciesDao_Impl for this database.
  @Override
  public SpeciesDao speciesDao() {
    if (_speciesDao != null) {
      return _speciesDao;
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = new SpeciesDao_Impl(this);
        }
        return _speciesDao;
      }
    }
  }

  // Returns the StockingDao under the name getStocksDao, using the same lazy, once-only
  // construction.
  @Override
  public StockingDao getStocksDao() {
    if (_stockingDao != null) {
      return _stockingDao;
    } else {
      synchronized(this) {
        if(_stockingDao == null) {
          _stockingDao = new StockingDao_Impl(this);
        }
        return _stockingDao;
      }
    }
  }

  // Returns the single MethodMatrixDao_Impl, built on first call under this object's monitor.
  @Override
  public MethodMatrixDao getMethodsMatrixDao() {
    if (_methodMatrixDao != null) {
      return _methodMatrixDao;
    } else {
      synchronized(this) {
        if(_methodMatrixDao == null) {
          _methodMatrixDao = new MethodMatrixDao_Impl(this);
        }
        return _methodMatrixDao;
      }
    }
  }

  // Returns the single CatchMatrixDao_Impl, built on first call under this object's monitor.
  @Override
  public CatchMatrixDao getCatchMatrixDao() {
    if (_catchMatrixDao != null) {
      return _catchMatrixDao;
    } else {
      synchronized(this) {
        if(_catchMatrixDao == null) {
          _catchMatrixDao = new CatchMatrixDao_Impl(this);
        }
        return _catchMatrixDao;
      }
    }
  }

  // Returns the single RegulationsDao_Impl, built on first call under this object's monitor.
  @Override
  public RegulationsDao getRegulationsDao() {
    if (_regulationsDao != null) {
      return _regulationsDao;
    } else {
      synchronized(this) {
        if(_regulationsDao == null) {
          _regulationsDao = new RegulationsDao_Impl(this);
        }
        return _regulationsDao;
      }
    }
  }

  // Returns the single NewsDao_Impl, built on first call under this object's monitor.
  @Override
  public NewsDao getNewsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Returns the single WaterDocDao_Impl, built on first call under this object's monitor.
  @Override
  public WaterDocDao getWaterDocDao() {
    if (_waterDocDao != null) {
      return _waterDocDao;
    } else {
      synchronized(this) {
        if(_waterDocDao == null) {
          _waterDocDao = new WaterDocDao_Impl(this);
        }
        return _waterDocDao;
      }
    }
  }

  // Returns the single CodeSegmentDao_Impl, built on first call under this object's monitor.
  @Override
  public CodeSegmentDao getCodeSegmentDao() {
    if (_codeSegmentDao != null) {
      return _codeSegmentDao;
    } else {
      synchronized(this) {
        if(_codeSegmentDao == null) {
          _codeSegmentDao = new CodeSegmentDao_Impl(this);
        }
        return _codeSegmentDao;
      }
    }
  }

  // Returns the single AnglerCreelPhotoDao_Impl, built on first call under this object's monitor.
  @Override
  public AnglerCreelPhotoDao getAnglerCreelPhotoDao() {
    if (_anglerCreelPhotoDao != null) {
      return _anglerCreelPhotoDao;
    } else {
      synchronized(this) {
        if(_anglerCreelPhotoDao == null) {
          _anglerCreelPhotoDao = new AnglerCreelPhotoDao_Impl(this);
        }
        return _anglerCreelPhotoDao;
      }
    }
  }

  // Returns the single AnglerCreelCatchDao_Impl, built on first call under this object's monitor.
  @Override
  public AnglerCreelCatchDao getAnglerCreelCatchDao() {
    if (_anglerCreelCatchDao != null) {
      return _anglerCreelCatchDao;
    } else {
      synchronized(this) {
        if(_anglerCreelCatchDao == null) {
          _anglerCreelCatchDao = new AnglerCreelCatchDao_Impl(this);
        }
        return _anglerCreelCatchDao;
      }
    }
  }

  // Returns the single AnglerCreelDao_Impl. Like every accessor here it passes this database to
  // the constructor, so all DAOs share its connections and invalidation tracker.
  @Override
  public AnglerCreelDao getAnglerCreelDao() {
    if (_anglerCreelDao != null) {
      return _anglerCreelDao;
    } else {
      synchronized(this) {
        if(_anglerCreelDao == null) {
          _anglerCreelDao = new AnglerCreelDao_Impl(this);
        }
        return _anglerCreelDao;
      }
    }
  }
}
