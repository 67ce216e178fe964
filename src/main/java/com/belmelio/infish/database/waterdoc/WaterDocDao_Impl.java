/*
 * Stores, reads and removes WaterDoc rows in a SQLite table through a Room database. The
 * constructor builds two reusable adapters: one holds the insert statement and the way each entity
 * field binds to it, and the other holds the delete-by-_id statement. insertAll and delete pass
 * their arguments to these adapters. The two fetch methods prepare a SELECT, resolve every column
 * index once, then step through the rows and build one WaterDoc per row, while deleteAll runs a
 * single DELETE with no condition. Every method goes through DBUtil.performBlocking on the shared
 * __db, so each call blocks its caller until the database work finishes.
 */
package com.belmelio.infish.database.waterdoc;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterDocDao_Impl implements WaterDocDao {
  // Database that every method runs against. The adapters hold no connection of their own and are
  // handed one on each call.
  private final RoomDatabase __db;

  // Reused by every insertAll call. Its query text and its bind method must name the same eighteen
  // columns in the same order, because values are matched to placeholders by position, not by
  // name.
  private final EntityInsertAdapter<WaterDoc> __insertAdapterOfWaterDoc;

  // Binds only _id, so delete matches rows by _id alone and ignores every other field of the
  // entity it is given.
  private final EntityDeleteOrUpdateAdapter<WaterDoc> __deleteAdapterOfWaterDoc;

  public WaterDocDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWaterDoc = new EntityInsertAdapter<WaterDoc>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL and passes any other value through
        // unchanged. For example, _id 0 inserts NULL, which lets SQLite choose the key when _id is
        // the integer primary key, while _id 7 inserts 7. OR ABORT makes a constraint conflict,
        // such as a duplicate key, fail the statement with an exception instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `WaterDoc` (`_id`,`water`,`getting_there`,`background`,`rec_fish_management`,`angling_notes`,`protect_waters`,`sustain_management`,`hydro_generation`,`native_fish_management`,`pest_fish_management`,`water_level_management`,`lake_levels`,`environ_cultural`,`reminder`,`rec_use`,`boating`,`remember`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final WaterDoc entity) {
        // Placeholder 1 takes _id as a long. The query, not this code, decides whether a 0 here
        // becomes NULL.
        statement.bindLong(1, entity._id);
        // Each text field that is null is bound as SQL NULL rather than as an empty string. The
        // fetch methods read NULL back as null, so null and "" survive a round trip as distinct
        // values.
        if (entity.water == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.water);
        }
        if (entity.gettingThere == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.gettingThere);
        }
        if (entity.background == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.background);
        }
        if (entity.recFishManagement == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.recFishManagement);
        }
        if (entity.anglingNotes == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.anglingNotes);
        }
        if (entity.protectWaters == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.protectWaters);
        }
        if (entity.sustainManagement == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.sustainManagement);
        }
        if (entity.hydroGeneration == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.hydroGeneration);
        }
        if (entity.nativeFishManagement == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.nativeFishManagement);
        }
        if (entity.pestFishManagement == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.pestFishManagement);
        }
        if (entity.waterLevelManagement == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.waterLevelManagement);
        }
        if (entity.lakeLevels == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.lakeLevels);
        }
        if (entity.environCultural == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.environCultural);
        }
        if (entity.reminder == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.reminder);
        }
        if (entity.recUse == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.recUse);
        }
        if (entity.boating == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.boating);
        }
        if (entity.remember == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.remember);
        }
      }
    };
    this.__deleteAdapterOfWaterDoc = new EntityDeleteOrUpdateAdapter<WaterDoc>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `WaterDoc` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final WaterDoc entity) {
        // The single placeholder is the _id from the entity passed to delete.
        statement.bindLong(1, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final WaterDoc... waterDoc) {
    // The two flags mark this as a write (not read-only) and run the block inside a transaction,
    // so all rows from one call are committed together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each element of the array is inserted in turn, and an empty array inserts nothing. If a
      // later element hits an OR ABORT conflict, the exception leaves the block and the
      // transaction is not committed, so earlier rows from the same call are not kept.
      __insertAdapterOfWaterDoc.insert(_connection, waterDoc);
      return null;
    });
  }

  @Override
  public void delete(final WaterDoc waterDoc) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An entity whose _id matches no row deletes nothing and raises no error. The affected-row
      // count that handle returns is discarded, so callers cannot tell whether a row was removed.
      __deleteAdapterOfWaterDoc.handle(_connection, waterDoc);
      return null;
    });
  }

  @Override
  public List<WaterDoc> fetchAllItems() {
    // SELECT * returns columns in table order, which is why the indexes below are looked up by
    // name instead of assumed.
    final String _sql = "SELECT * FROM WaterDoc";
    // Runs as a read-only operation without a transaction, since nothing is modified.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each index is resolved once, before any row is read, and reused for every row.
        // getColumnIndexOrThrow throws if the table lacks a column this mapping expects, so a
        // schema change that drops or renames a column fails here instead of silently yielding
        // nulls.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final int _columnIndexOfGettingThere = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "getting_there");
        final int _columnIndexOfBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background");
        final int _columnIndexOfRecFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rec_fish_management");
        final int _columnIndexOfAnglingNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angling_notes");
        final int _columnIndexOfProtectWaters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protect_waters");
        final int _columnIndexOfSustainManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sustain_management");
        final int _columnIndexOfHydroGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hydro_generation");
        final int _columnIndexOfNativeFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "native_fish_management");
        final int _columnIndexOfPestFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pest_fish_management");
        final int _columnIndexOfWaterLevelManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water_level_management");
        final int _columnIndexOfLakeLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_levels");
        final int _columnIndexOfEnvironCultural = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environ_cultural");
        final int _columnIndexOfReminder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder");
        final int _columnIndexOfRecUse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rec_use");
        final int _columnIndexOfBoating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boating");
        final int _columnIndexOfRemember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember");
        // Stays empty when the table has no rows, so callers get an empty list, never null.
        final List<WaterDoc> _result = new ArrayList<WaterDoc>();
        // step() advances to the next row and returns false once the rows are exhausted, which
        // ends the loop.
        while (_stmt.step()) {
          final WaterDoc _item;
          _item = new WaterDoc();
          // SQLite returns the key as a long, and WaterDoc holds it as an int, so the value is
          // narrowed here and stays exact only within int range.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // Every text column is checked for NULL before it is read, so a NULL in the table
          // becomes a null field rather than a conversion result.
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          if (_stmt.isNull(_columnIndexOfGettingThere)) {
            _item.gettingThere = null;
          } else {
            _item.gettingThere = _stmt.getText(_columnIndexOfGettingThere);
          }
          if (_stmt.isNull(_columnIndexOfBackground)) {
            _item.background = null;
          } else {
            _item.background = _stmt.getText(_columnIndexOfBackground);
          }
          if (_stmt.isNull(_columnIndexOfRecFishManagement)) {
            _item.recFishManagement = null;
          } else {
            _item.recFishManagement = _stmt.getText(_columnIndexOfRecFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfAnglingNotes)) {
            _item.anglingNotes = null;
          } else {
            _item.anglingNotes = _stmt.getText(_columnIndexOfAnglingNotes);
          }
          if (_stmt.isNull(_columnIndexOfProtectWaters)) {
            _item.protectWaters = null;
          } else {
            _item.protectWaters = _stmt.getText(_columnIndexOfProtectWaters);
          }
          if (_stmt.isNull(_columnIndexOfSustainManagement)) {
            _item.sustainManagement = null;
          } else {
            _item.sustainManagement = _stmt.getText(_columnIndexOfSustainManagement);
          }
          if (_stmt.isNull(_columnIndexOfHydroGeneration)) {
            _item.hydroGeneration = null;
          } else {
            _item.hydroGeneration = _stmt.getText(_columnIndexOfHydroGeneration);
          }
          if (_stmt.isNull(_columnIndexOfNativeFishManagement)) {
            _item.nativeFishManagement = null;
          } else {
            _item.nativeFishManagement = _stmt.getText(_columnIndexOfNativeFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfPestFishManagement)) {
            _item.pestFishManagement = null;
          } else {
            _item.pestFishManagement = _stmt.getText(_columnIndexOfPestFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfWaterLevelManagement)) {
            _item.waterLevelManagement = null;
          } else {
            _item.waterLevelManagement = _stmt.getText(_columnIndexOfWaterLevelManagement);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevels)) {
            _item.lakeLevels = null;
          } else {
            _item.lakeLevels = _stmt.getText(_columnIndexOfLakeLevels);
          }
          if (_stmt.isNull(_columnIndexOfEnvironCultural)) {
            _item.environCultural = null;
          } else {
            _item.environCultural = _stmt.getText(_columnIndexOfEnvironCultural);
          }
          if (_stmt.isNull(_columnIndexOfReminder)) {
            _item.reminder = null;
          } else {
            _item.reminder = _stmt.getText(_columnIndexOfReminder);
          }
          if (_stmt.isNull(_columnIndexOfRecUse)) {
            _item.recUse = null;
          } else {
            _item.recUse = _stmt.getText(_columnIndexOfRecUse);
          }
          if (_stmt.isNull(_columnIndexOfBoating)) {
            _item.boating = null;
          } else {
            _item.boating = _stmt.getText(_columnIndexOfBoating);
          }
          if (_stmt.isNull(_columnIndexOfRemember)) {
            _item.remember = null;
          } else {
            _item.remember = _stmt.getText(_columnIndexOfRemember);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<WaterDoc> fetchWaterDocByWater(final String waterId) {
    // SQL equality with NULL is never true, so a null waterId matches no rows even where water
    // is NULL, and the result is an empty list. The match is exact and case-sensitive under
    // SQLite's default collation.
    final String _sql = "SELECT * FROM WaterDoc WHERE water = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has one placeholder, so index 1 is the only position bound.
        int _argIndex = 1;
        if (waterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, waterId);
        }
        // From here on, the row mapping repeats the one in fetchAllItems field for field. A column
        // added to or removed from WaterDoc must be changed in both methods and in the insert
        // adapter to keep them consistent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final int _columnIndexOfGettingThere = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "getting_there");
        final int _columnIndexOfBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background");
        final int _columnIndexOfRecFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rec_fish_management");
        final int _columnIndexOfAnglingNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angling_notes");
        final int _columnIndexOfProtectWaters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protect_waters");
        final int _columnIndexOfSustainManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sustain_management");
        final int _columnIndexOfHydroGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hydro_generation");
        final int _columnIndexOfNativeFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "native_fish_management");
        final int _columnIndexOfPestFishManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pest_fish_management");
        final int _columnIndexOfWaterLevelManagement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water_level_management");
        final int _columnIndexOfLakeLevels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_levels");
        final int _columnIndexOfEnvironCultural = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environ_cultural");
        final int _columnIndexOfReminder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminder");
        final int _columnIndexOfRecUse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rec_use");
        final int _columnIndexOfBoating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boating");
        final int _columnIndexOfRemember = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember");
        final List<WaterDoc> _result = new ArrayList<WaterDoc>();
        while (_stmt.step()) {
          final WaterDoc _item;
          _item = new WaterDoc();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          if (_stmt.isNull(_columnIndexOfGettingThere)) {
            _item.gettingThere = null;
          } else {
            _item.gettingThere = _stmt.getText(_columnIndexOfGettingThere);
          }
          if (_stmt.isNull(_columnIndexOfBackground)) {
            _item.background = null;
          } else {
            _item.background = _stmt.getText(_columnIndexOfBackground);
          }
          if (_stmt.isNull(_columnIndexOfRecFishManagement)) {
            _item.recFishManagement = null;
          } else {
            _item.recFishManagement = _stmt.getText(_columnIndexOfRecFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfAnglingNotes)) {
            _item.anglingNotes = null;
          } else {
            _item.anglingNotes = _stmt.getText(_columnIndexOfAnglingNotes);
          }
          if (_stmt.isNull(_columnIndexOfProtectWaters)) {
            _item.protectWaters = null;
          } else {
            _item.protectWaters = _stmt.getText(_columnIndexOfProtectWaters);
          }
          if (_stmt.isNull(_columnIndexOfSustainManagement)) {
            _item.sustainManagement = null;
          } else {
            _item.sustainManagement = _stmt.getText(_columnIndexOfSustainManagement);
          }
          if (_stmt.isNull(_columnIndexOfHydroGeneration)) {
            _item.hydroGeneration = null;
          } else {
            _item.hydroGeneration = _stmt.getText(_columnIndexOfHydroGeneration);
          }
          if (_stmt.isNull(_columnIndexOfNativeFishManagement)) {
            _item.nativeFishManagement = null;
          } else {
            _item.nativeFishManagement = _stmt.getText(_columnIndexOfNativeFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfPestFishManagement)) {
            _item.pestFishManagement = null;
          } else {
            _item.pestFishManagement = _stmt.getText(_columnIndexOfPestFishManagement);
          }
          if (_stmt.isNull(_columnIndexOfWaterLevelManagement)) {
            _item.waterLevelManagement = null;
          } else {
            _item.waterLevelManagement = _stmt.getText(_columnIndexOfWaterLevelManagement);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevels)) {
            _item.lakeLevels = null;
          } else {
            _item.lakeLevels = _stmt.getText(_columnIndexOfLakeLevels);
          }
          if (_stmt.isNull(_columnIndexOfEnvironCultural)) {
            _item.environCultural = null;
          } else {
            _item.environCultural = _stmt.getText(_columnIndexOfEnvironCultural);
          }
          if (_stmt.isNull(_columnIndexOfReminder)) {
            _item.reminder = null;
          } else {
            _item.reminder = _stmt.getText(_columnIndexOfReminder);
          }
          if (_stmt.isNull(_columnIndexOfRecUse)) {
            _item.recUse = null;
          } else {
            _item.recUse = _stmt.getText(_columnIndexOfRecUse);
          }
          if (_stmt.isNull(_columnIndexOfBoating)) {
            _item.boating = null;
          } else {
            _item.boating = _stmt.getText(_columnIndexOfBoating);
          }
          if (_stmt.isNull(_columnIndexOfRemember)) {
            _item.remember = null;
          } else {
            _item.remember = _stmt.getText(_columnIndexOfRemember);
          }
          // Rows are added in the order SQLite returns them. The query has no ORDER BY, so that
          // order is not guaranteed.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The statement has no WHERE clause, so it removes every row in the table.
    final String _sql = "DELETE FROM WaterDoc";
    // Like the other writes, this runs in a transaction, so the table is emptied either completely
    // or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step executes it in full. The number of
        // rows removed is not reported.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column is stored and read directly as text or an integer,
  // so no type converters are needed to build a WaterDoc.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
