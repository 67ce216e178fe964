/*
 * Implements MethodMatrixDao over Room's SQLite connection API. The constructor prepares three
 * adapters for insert, delete and update, each binding an entity's fields to positional
 * parameters. The write methods hand these adapters to DBUtil.performBlocking inside a
 * transaction. The query methods prepare their own SELECT or DELETE, bind any key, step through
 * the rows and copy each column into a new MethodMatrix. The caller waits for every operation to
 * finish.
 */
package com.belmelio.infish.database.methodsmatrix;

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

@SuppressWarnings({"deprecation", "removal"})
public final class MethodMatrixDao_Impl implements MethodMatrixDao {
  // Database that every operation is run against through DBUtil.performBlocking.
  private final RoomDatabase __db;

  // Reused by insertAll; its SQL and binding are fixed once here.
  private final EntityInsertAdapter<MethodMatrix> __insertAdapterOfMethodMatrix;

  // Matches rows on _id alone; used by delete.
  private final EntityDeleteOrUpdateAdapter<MethodMatrix> __deleteAdapterOfMethodMatrix;

  // Rewrites all columns of the row whose _id equals the entity's; used by update.
  private final EntityDeleteOrUpdateAdapter<MethodMatrix> __updateAdapterOfMethodMatrix;

  // Only stores the database and builds the adapters; no statement touches the database until a
  // DAO method runs.
  public MethodMatrixDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMethodMatrix = new EntityInsertAdapter<MethodMatrix>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh id. A new
        // MethodMatrix with _id 0 gets the next id, while one with _id 7 is stored as 7 and aborts
        // if row 7 already exists.
        return "INSERT OR ABORT INTO `MethodMatrix` (`_id`,`id_string`,`season_string`,`note_string`,`fly_fishing`,`artificial`,`bait_fishing`,`pk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MethodMatrix entity) {
        // Parameter positions follow the column list in the SQL, 1 for _id through 8 for pk;
        // reordering either side would store values in the wrong columns.
        statement.bindLong(1, entity._id);
        // Null fields are bound as SQL NULL so they read back as null in the query methods.
        if (entity.idString == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.idString);
        }
        if (entity.seasonString == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.seasonString);
        }
        if (entity.noteString == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.noteString);
        }
        if (entity.flyFishing == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.flyFishing);
        }
        if (entity.artificial == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.artificial);
        }
        if (entity.baitFishing == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.baitFishing);
        }
        if (entity.pk == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.pk);
        }
      }
    };
    this.__deleteAdapterOfMethodMatrix = new EntityDeleteOrUpdateAdapter<MethodMatrix>() {
      @Override
      protected @NonNull String createQuery() {
        // Only _id identifies the row, so the entity's other fields are ignored, and an entity
        // still holding _id 0 matches no row the insert adapter created.
        return "DELETE FROM `MethodMatrix` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MethodMatrix entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfMethodMatrix = new EntityDeleteOrUpdateAdapter<MethodMatrix>() {
      @Override
      protected @NonNull String createQuery() {
        // _id is both set (parameter 1) and used in the WHERE clause (parameter 9) with the same
        // value, so the row keeps its id and only the other seven columns change; if no row has
        // that id, nothing is updated.
        return "UPDATE OR ABORT `MethodMatrix` SET `_id` = ?,`id_string` = ?,`season_string` = ?,`note_string` = ?,`fly_fishing` = ?,`artificial` = ?,`bait_fishing` = ?,`pk` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MethodMatrix entity) {
        statement.bindLong(1, entity._id);
        if (entity.idString == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.idString);
        }
        if (entity.seasonString == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.seasonString);
        }
        if (entity.noteString == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.noteString);
        }
        if (entity.flyFishing == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.flyFishing);
        }
        if (entity.artificial == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.artificial);
        }
        if (entity.baitFishing == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.baitFishing);
        }
        if (entity.pk == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.pk);
        }
        // Binds the WHERE clause; because it repeats entity._id, the update never moves a row to a
        // different id.
        statement.bindLong(9, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final MethodMatrix... items) {
    // The flags ask for a writable connection (not read-only) and a transaction, so the whole
    // batch commits together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All items go through one statement within that transaction; if one aborts on a conflict,
      // the exception propagates and none of the batch is kept, and an empty array writes nothing.
      __insertAdapterOfMethodMatrix.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(final MethodMatrix item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE for this one entity; its affected-row count is discarded, so
      // deleting a missing id is silent.
      __deleteAdapterOfMethodMatrix.handle(_connection, item);
      return null;
    });
  }

  @Override
  public void update(final MethodMatrix item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same pattern as delete: an id that matches no row changes nothing and raises no error.
      __updateAdapterOfMethodMatrix.handle(_connection, item);
      return null;
    });
  }

  @Override
  public List<MethodMatrix> fetchAllItems() {
    final String _sql = "SELECT * FROM MethodMatrix";
    // Read-only connection with no transaction, since this only selects; the caller blocks until
    // the list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop, so the code does not
        // depend on the order SELECT * returns; a missing column throws instead of reading the
        // wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfSeasonString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_string");
        final int _columnIndexOfNoteString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_string");
        final int _columnIndexOfFlyFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fly_fishing");
        final int _columnIndexOfArtificial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artificial");
        final int _columnIndexOfBaitFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bait_fishing");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        // Starts empty and is returned as is when the table has no rows, so callers get an empty
        // list, never null.
        final List<MethodMatrix> _result = new ArrayList<MethodMatrix>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final MethodMatrix _item;
          _item = new MethodMatrix();
          // SQLite returns integers as long; the value is narrowed to int to fit the _id field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          // isNull is checked first so a SQL NULL becomes a Java null instead of being read
          // through getText.
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfSeasonString)) {
            _item.seasonString = null;
          } else {
            _item.seasonString = _stmt.getText(_columnIndexOfSeasonString);
          }
          if (_stmt.isNull(_columnIndexOfNoteString)) {
            _item.noteString = null;
          } else {
            _item.noteString = _stmt.getText(_columnIndexOfNoteString);
          }
          if (_stmt.isNull(_columnIndexOfFlyFishing)) {
            _item.flyFishing = null;
          } else {
            _item.flyFishing = _stmt.getText(_columnIndexOfFlyFishing);
          }
          if (_stmt.isNull(_columnIndexOfArtificial)) {
            _item.artificial = null;
          } else {
            _item.artificial = _stmt.getText(_columnIndexOfArtificial);
          }
          if (_stmt.isNull(_columnIndexOfBaitFishing)) {
            _item.baitFishing = null;
          } else {
            _item.baitFishing = _stmt.getText(_columnIndexOfBaitFishing);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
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
  public List<MethodMatrix> fetchMethodMatrixByPK(final String key) {
    // Same row mapping as fetchAllItems, with the table filtered by the pk column.
    final String _sql = "SELECT * FROM MethodMatrix WHERE pk = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null key is bound as NULL, and pk = NULL is never true in SQL, so
        // fetchMethodMatrixByPK(null) returns an empty list even when some rows have a null pk.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfSeasonString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_string");
        final int _columnIndexOfNoteString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_string");
        final int _columnIndexOfFlyFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fly_fishing");
        final int _columnIndexOfArtificial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artificial");
        final int _columnIndexOfBaitFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bait_fishing");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final List<MethodMatrix> _result = new ArrayList<MethodMatrix>();
        // Several rows can share a pk value, so every match is collected rather than only the
        // first.
        while (_stmt.step()) {
          final MethodMatrix _item;
          _item = new MethodMatrix();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfSeasonString)) {
            _item.seasonString = null;
          } else {
            _item.seasonString = _stmt.getText(_columnIndexOfSeasonString);
          }
          if (_stmt.isNull(_columnIndexOfNoteString)) {
            _item.noteString = null;
          } else {
            _item.noteString = _stmt.getText(_columnIndexOfNoteString);
          }
          if (_stmt.isNull(_columnIndexOfFlyFishing)) {
            _item.flyFishing = null;
          } else {
            _item.flyFishing = _stmt.getText(_columnIndexOfFlyFishing);
          }
          if (_stmt.isNull(_columnIndexOfArtificial)) {
            _item.artificial = null;
          } else {
            _item.artificial = _stmt.getText(_columnIndexOfArtificial);
          }
          if (_stmt.isNull(_columnIndexOfBaitFishing)) {
            _item.baitFishing = null;
          } else {
            _item.baitFishing = _stmt.getText(_columnIndexOfBaitFishing);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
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
  public List<MethodMatrix> fetchMethodMatrixByIdString(final String key) {
    // Lookup by the id_string column, which is unrelated to the integer _id; the row mapping is
    // identical to the other queries.
    final String _sql = "SELECT * FROM MethodMatrix WHERE id_string = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the pk lookup, a null key binds NULL, which equality never matches, giving an
        // empty list.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfSeasonString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_string");
        final int _columnIndexOfNoteString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_string");
        final int _columnIndexOfFlyFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fly_fishing");
        final int _columnIndexOfArtificial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artificial");
        final int _columnIndexOfBaitFishing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bait_fishing");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final List<MethodMatrix> _result = new ArrayList<MethodMatrix>();
        while (_stmt.step()) {
          final MethodMatrix _item;
          _item = new MethodMatrix();
          _item._id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfSeasonString)) {
            _item.seasonString = null;
          } else {
            _item.seasonString = _stmt.getText(_columnIndexOfSeasonString);
          }
          if (_stmt.isNull(_columnIndexOfNoteString)) {
            _item.noteString = null;
          } else {
            _item.noteString = _stmt.getText(_columnIndexOfNoteString);
          }
          if (_stmt.isNull(_columnIndexOfFlyFishing)) {
            _item.flyFishing = null;
          } else {
            _item.flyFishing = _stmt.getText(_columnIndexOfFlyFishing);
          }
          if (_stmt.isNull(_columnIndexOfArtificial)) {
            _item.artificial = null;
          } else {
            _item.artificial = _stmt.getText(_columnIndexOfArtificial);
          }
          if (_stmt.isNull(_columnIndexOfBaitFishing)) {
            _item.baitFishing = null;
          } else {
            _item.baitFishing = _stmt.getText(_columnIndexOfBaitFishing);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          _result.add(_item);
        }
        // Holds every row with that id_string in the order SQLite returns them; no ORDER BY is
        // applied, so the order is not guaranteed.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM MethodMatrix";
    // Runs as a write inside a transaction, like the entity adapters.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which yields no rows, so there is nothing to read
        // back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every MethodMatrix field is an int or a String, types SQLite stores directly
    // without a type converter.
    return Collections.emptyList();
  }
}
