/*
 * Carries out SpeciesDao against a RoomDatabase with SQLite statements it prepares itself. Insert
 * and delete reuse adapters built in the constructor. The blocking queries and deleteAll run
 * through DBUtil.performBlocking and return when done. fetchSpeciesByIdAsync instead wraps its
 * query in an RxRoom Observable, which runs it on subscription and again whenever the Species
 * table changes. Each row read becomes a new Species holding _id, pk and name, and each statement
 * is closed in a finally block.
 */
package com.belmelio.infish.database.species;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeciesDao_Impl implements SpeciesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Species> __insertAdapterOfSpecies;

  private final EntityDeleteOrUpdateAdapter<Species> __deleteAdapterOfSpecies;

  public SpeciesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSpecies = new EntityInsertAdapter<Species>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an _id of 0 into NULL, so SQLite assigns the row id; pk is a separate
        // value, bound as given. OR ABORT raises an error on a clashing _id instead of overwriting
        // the row.
        return "INSERT OR ABORT INTO `Species` (`_id`,`pk`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Species entity) {
        // Positions 1 to 3 follow the column order in createQuery.
        statement.bindLong(1, entity._id);
        statement.bindLong(2, entity.pk);
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.name);
        }
      }
    };
    this.__deleteAdapterOfSpecies = new EntityDeleteOrUpdateAdapter<Species>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by _id alone; the pk and name of the passed object are not consulted.
        return "DELETE FROM `Species` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Species entity) {
        statement.bindLong(1, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final Species... item) {
    // Uses a writable connection inside a transaction, so the varargs rows are written in one
    // transaction.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfSpecies.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final Species species) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __deleteAdapterOfSpecies.handle(_connection, species);
      return null;
    });
  }

  @Override
  public List<Species> fetchAllItems() {
    final String _sql = "SELECT * FROM Species ORDER BY name ASC";
    // Runs read-only, outside a transaction; an empty table gives an empty list.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once per query, and a missing column throws before
        // any row is read.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<Species> _result = new ArrayList<Species>();
        while (_stmt.step()) {
          final Species _item;
          _item = new Species();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          // pk is read back as an int, narrowed from the long that SQLite returns.
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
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
  public List<Species> fetchSpeciesByName(final String inputText) {
    // ORDER BY name only orders rows that share this exact name. A null inputText binds NULL, and
    // since name = NULL matches nothing, the result is an empty list.
    final String _sql = "SELECT * FROM Species WHERE name = ? ORDER BY name ASC";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (inputText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, inputText);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<Species> _result = new ArrayList<Species>();
        while (_stmt.step()) {
          final Species _item;
          _item = new Species();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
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
  public Observable<List<Species>> fetchSpeciesByIdAsync(final String pk) {
    final String _sql = "SELECT * FROM Species WHERE pk = ? ORDER BY name ASC";
    // The false flag means no transaction. The table array lists what Room watches, so an insert,
    // delete or deleteAll on Species makes the observable re-run this block and emit a fresh list.
    return RxRoom.createObservable(__db, false, new String[] {"Species"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // pk is bound as text. A null pk binds NULL, which matches no row, so the observable emits
        // an empty list.
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pk);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<Species> _result = new ArrayList<Species>();
        while (_stmt.step()) {
          final Species _item;
          _item = new Species();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null;
          } else {
            _item.name = _stmt.getText(_columnIndexOfName);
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
  public void deleteAll() {
    final String _sql = "DELETE FROM Species";
    // Runs in a writable transaction. Clearing the table also makes any live fetchSpeciesByIdAsync
    // observable re-run, and it then emits an empty list.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
