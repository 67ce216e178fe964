/*
 * Implements StockingDao over a RoomDatabase by preparing SQLite statements directly on
 * connections that Room hands out. Writes go through two reusable adapters built in the
 * constructor, one binding all seven columns for insert and one binding only _id for delete, and
 * they run inside a write transaction via DBUtil.performBlocking. Blocking reads run the same
 * row-mapping loop on a read-only connection and return a fresh ArrayList, which is empty when
 * nothing matches. The Observable reads wrap that loop in RxRoom.createObservable, which watches
 * the Stocking table and re-runs the query on each invalidation.
 */
package com.belmelio.infish.database.stocking;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class StockingDao_Impl implements StockingDao {
  // Database whose connections every method borrows; each statement is prepared and closed within
  // one borrowed connection.
  private final RoomDatabase __db;

  // Built once here and reused by every insertAll call; its query and its bind must list the
  // columns in the same order.
  private final EntityInsertAdapter<Stocking> __insertAdapterOfStocking;

  // Deletes match on _id alone, so the other fields of the passed entity are ignored.
  private final EntityDeleteOrUpdateAdapter<Stocking> __deleteAdapterOfStocking;

  // Both adapters only capture SQL and binding logic; nothing touches the database until a DAO
  // method runs.
  public StockingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStocking = new EntityInsertAdapter<Stocking>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an _id of 0 into NULL, so an entity whose _id is still 0 is never written
        // with key 0, while _id 7 is inserted as 7. OR ABORT makes a constraint conflict fail the
        // statement rather than replace the existing row.
        return "INSERT OR ABORT INTO `Stocking` (`_id`,`stock_date`,`weight`,`pk`,`species`,`number`,`water`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Stocking entity) {
        // Placeholders are 1-based: index 1 is _id, then indexes 2 to 7 follow the column order of
        // the INSERT.
        statement.bindLong(1, entity._id);
        // Each nullable String field is bound as SQL NULL when null and as text otherwise; the
        // read methods undo this with isNull checks.
        if (entity.stockDate == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.stockDate);
        }
        if (entity.weight == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.weight);
        }
        if (entity.pk == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.pk);
        }
        if (entity.species == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.species);
        }
        if (entity.number == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.number);
        }
        if (entity.water == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.water);
        }
      }
    };
    this.__deleteAdapterOfStocking = new EntityDeleteOrUpdateAdapter<Stocking>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this _id, the delete changes nothing and raises no error.
        return "DELETE FROM `Stocking` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Stocking entity) {
        statement.bindLong(1, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final Stocking... stocking) {
    // The flags are read-only false and in-transaction true, so all entities go in one write
    // transaction: if one insert fails, the earlier inserts from the same call are rolled back
    // too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter runs its prepared INSERT once per entity; an empty array inserts nothing.
      __insertAdapterOfStocking.insert(_connection, stocking);
      // The block must return a value, so null stands for no result.
      return null;
    });
  }

  @Override
  public void delete(final Stocking stocking) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity's _id and executes the DELETE; the count of removed rows it
      // reports is discarded here.
      __deleteAdapterOfStocking.handle(_connection, stocking);
      return null;
    });
  }

  @Override
  public List<Stocking> fetchAllItems() {
    final String _sql = "SELECT * FROM Stocking ORDER BY stock_date DESC";
    // Read-only and without a transaction, so the query can run on a reader connection apart from
    // writers.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared per call and closed in the finally block, even when a lookup or
      // a step throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * leaves column positions to the table layout, so each position is resolved by
        // name once before the loop; a missing column throws here instead of producing half-filled
        // rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfStockDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock_date");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Stocking> _result = new ArrayList<Stocking>();
        // step advances one row per call and returns false after the last, so an empty table
        // yields an empty list, not null.
        while (_stmt.step()) {
          final Stocking _item;
          _item = new Stocking();
          // The key is read as a long and cast to fit the _id field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // NULL cells map back to null fields, mirroring how insert binds null fields as NULL.
          if (_stmt.isNull(_columnIndexOfStockDate)) {
            _item.stockDate = null;
          } else {
            _item.stockDate = _stmt.getText(_columnIndexOfStockDate);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          _result.add(_item);
        }
        // Rows keep the order SQLite returned them in: newest stock_date first, by text
        // comparison.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Stocking> fetchItemsWithinPreviousYear() {
    // 'now' is the current UTC time. A row counts when its stock_date, converted to Unix seconds,
    // is at or after exactly one year back; dates strftime cannot parse give NULL and are left
    // out.
    final String _sql = "SELECT * FROM Stocking WHERE strftime('%s', stock_date) >= strftime('%s', 'now', '-1 year') ORDER BY stock_date DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfStockDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock_date");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Stocking> _result = new ArrayList<Stocking>();
        // The mapping is the same as in fetchAllItems; only the WHERE clause differs, so the
        // result is a newest-first subset.
        while (_stmt.step()) {
          final Stocking _item;
          _item = new Stocking();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfStockDate)) {
            _item.stockDate = null;
          } else {
            _item.stockDate = _stmt.getText(_columnIndexOfStockDate);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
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

  @Override
  public List<Stocking> fetchStockingByWater(final String water) {
    // The water value is bound rather than concatenated into the SQL, so quotes or other
    // characters in it are matched literally.
    final String _sql = "SELECT * FROM Stocking WHERE water = ? ORDER BY stock_date DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null water binds NULL, and water = NULL is never true in SQL, so a null argument
        // returns an empty list; StockingDBHelper routes null to the previous-year query instead.
        if (water == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, water);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfStockDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock_date");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Stocking> _result = new ArrayList<Stocking>();
        while (_stmt.step()) {
          final Stocking _item;
          _item = new Stocking();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfStockDate)) {
            _item.stockDate = null;
          } else {
            _item.stockDate = _stmt.getText(_columnIndexOfStockDate);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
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

  @Override
  public Observable<List<Stocking>> fetchItemsWithinPreviousYearAsync() {
    // The second argument is in-transaction false. The table array tells Room which table's
    // invalidations make the Observable re-run this block and emit a new list.
    return RxRoom.createObservable(__db, false, new String[] {"Stocking"}, (_connection) -> {
      // The SQL is prepared inside the block, so each re-run after a Stocking change gets a fresh
      // statement and re-evaluates 'now', moving the one-year window forward.
      final String _sql = "SELECT * FROM Stocking WHERE strftime('%s', stock_date) >= strftime('%s', 'now', '-1 year') ORDER BY stock_date DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfStockDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock_date");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Stocking> _result = new ArrayList<Stocking>();
        while (_stmt.step()) {
          final Stocking _item;
          _item = new Stocking();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfStockDate)) {
            _item.stockDate = null;
          } else {
            _item.stockDate = _stmt.getText(_columnIndexOfStockDate);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          _result.add(_item);
        }
        // Each run emits a whole new list, not just the rows that changed, so subscribers receive
        // the full filtered set every time.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<List<Stocking>> fetchStockingByWaterAsync(final String water) {
    // water is captured once here, so every re-run after a table change queries the same water.
    return RxRoom.createObservable(__db, false, new String[] {"Stocking"}, (_connection) -> {
      final String _sql = "SELECT * FROM Stocking WHERE water = ? ORDER BY stock_date DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in the blocking version, a null water binds NULL and every emission is an empty list.
        if (water == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, water);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfStockDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stock_date");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Stocking> _result = new ArrayList<Stocking>();
        while (_stmt.step()) {
          final Stocking _item;
          _item = new Stocking();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfStockDate)) {
            _item.stockDate = null;
          } else {
            _item.stockDate = _stmt.getText(_columnIndexOfStockDate);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _item.number = null;
          } else {
            _item.number = _stmt.getText(_columnIndexOfNumber);
          }
          if (_stmt.isNull(_columnIndexOfWater)) {
            _item.water = null;
          } else {
            _item.water = _stmt.getText(_columnIndexOfWater);
          }
          _result.add(_item);
        }
        // StockingDBHelper observes these emissions on an io thread and passes each list to its
        // callback.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // With no WHERE clause every row in Stocking is removed, but the table itself stays.
    final String _sql = "DELETE FROM Stocking";
    // Runs as a write transaction, so open Observables from this DAO re-run and emit empty lists
    // once it commits.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step executes it completely; its boolean result is
        // ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed because every Stocking column is bound and read as plain text or
  // integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
