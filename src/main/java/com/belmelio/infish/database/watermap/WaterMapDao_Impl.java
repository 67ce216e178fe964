/*
 * Carries out the WaterMapDao operations on a RoomDatabase. The constructor builds two adapters
 * that hold the insert and delete SQL and bind an entity's fields to statement parameters. Writes
 * run through DBUtil.performBlocking as writable transactions. Reads run read-only, prepare a
 * statement, find each column's index by name once, copy every row into a new WaterMap, and close
 * the statement in a finally block.
 */
package com.belmelio.infish.database.watermap;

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
public final class WaterMapDao_Impl implements WaterMapDao {
  // Shared by every method as the target of DBUtil.performBlocking.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WaterMap> __insertAdapterOfWaterMap;

  private final EntityDeleteOrUpdateAdapter<WaterMap> __deleteAdapterOfWaterMap;

  public WaterMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWaterMap = new EntityInsertAdapter<WaterMap>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is inserted
        // without an explicit id value. For example, a fresh WaterMap with id 0 is stored with id
        // NULL passed to the database. OR ABORT makes a constraint conflict fail the statement
        // with an exception.
        return "INSERT OR ABORT INTO `WaterMap` (`id`,`lastChanged`,`name`,`latitude`,`longitude`,`water`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final WaterMap entity) {
        // Parameter positions 1 to 6 follow the column list in the INSERT above. A null string
        // field is bound as SQL NULL, not as empty text.
        statement.bindLong(1, entity.id);
        if (entity.lastChanged == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.lastChanged);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
        if (entity.latitude == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.longitude);
        }
        if (entity.water == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.water);
        }
      }
    };
    this.__deleteAdapterOfWaterMap = new EntityDeleteOrUpdateAdapter<WaterMap>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches rows by id alone, so the entity's other fields do not matter. An id that is
        // absent from the table deletes nothing.
        return "DELETE FROM `WaterMap` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final WaterMap entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  @Override
  public void insertAll(final WaterMap... items) {
    // Writable and inside a transaction, so all items of one varargs call are inserted together,
    // and an exception on any of them undoes that call's inserts.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfWaterMap.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(final WaterMap item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfWaterMap.handle(_connection, item);
      return null;
    });
  }

  @Override
  public List<WaterMap> fetchAllItems() {
    // Read-only with no transaction; the block's returned list becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM WaterMap";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow fails at once if a column is absent from the result, before any
        // row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<WaterMap> _result = new ArrayList<WaterMap>();
        // step() returns false once the rows run out, so an empty table yields an empty list,
        // never null.
        while (_stmt.step()) {
          final WaterMap _item;
          _item = new WaterMap();
          // The key is read as a 64-bit value and narrowed to int for the entity's id field.
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          // The isNull checks keep SQL NULL as Java null for every text column.
          if (_stmt.isNull(_columnIndexOfLastChanged)) {
            _item.lastChanged = null;
          } else {
            _item.lastChanged = _stmt.getText(_columnIndexOfLastChanged);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.latitude = null;
          } else {
            _item.latitude = _stmt.getText(_columnIndexOfLatitude);
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _item.longitude = null;
          } else {
            _item.longitude = _stmt.getText(_columnIndexOfLongitude);
          }
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<WaterMap> fetchForWaterBody(final String waterName) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM WaterMap WHERE water = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null waterName is bound as NULL. In SQL, "water = NULL" is never true, so that call
        // returns an empty list.
        if (waterName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, waterName);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<WaterMap> _result = new ArrayList<WaterMap>();
        while (_stmt.step()) {
          final WaterMap _item;
          _item = new WaterMap();
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfLastChanged)) {
            _item.lastChanged = null;
          } else {
            _item.lastChanged = _stmt.getText(_columnIndexOfLastChanged);
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.latitude = null;
          } else {
            _item.latitude = _stmt.getText(_columnIndexOfLatitude);
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _item.longitude = null;
          } else {
            _item.longitude = _stmt.getText(_columnIndexOfLongitude);
          }
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // WaterMap needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
