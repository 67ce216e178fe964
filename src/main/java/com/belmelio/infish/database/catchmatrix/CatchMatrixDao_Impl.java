/*
 * Implements CatchMatrixDao on top of a RoomDatabase, running every operation on the calling
 * thread through DBUtil.performBlocking. Writes go through three adapters built once in the
 * constructor, and each adapter binds entity fields to the positional parameters of one fixed SQL
 * statement. Each read prepares its statement, binds the optional argument, maps every result row
 * into a new CatchMatrix, and closes the statement in a finally block.
 */
package com.belmelio.infish.database.catchmatrix;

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
public final class CatchMatrixDao_Impl implements CatchMatrixDao {
  // Database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CatchMatrix> __insertAdapterOfCatchMatrix;

  private final EntityDeleteOrUpdateAdapter<CatchMatrix> __deleteAdapterOfCatchMatrix;

  private final EntityDeleteOrUpdateAdapter<CatchMatrix> __updateAdapterOfCatchMatrix;

  public CatchMatrixDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters in the column order of the INSERT: 1 is _id and 2 to 6 are the text
    // columns. A null text field becomes SQL NULL instead of failing.
    this.__insertAdapterOfCatchMatrix = new EntityInsertAdapter<CatchMatrix>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CatchMatrix entity) {
        statement.bindLong(1, entity._id);
        if (entity.idString == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.idString);
        }
        if (entity.minimumSize == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.minimumSize);
        }
        if (entity.bagLimit == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.bagLimit);
        }
        if (entity.note == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.note);
        }
        if (entity.pk == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.pk);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next key. An entity with
        // _id 0 gets a new id, while one with _id 7 is stored as 7 and, with OR ABORT, fails the
        // statement if 7 already exists.
        return "INSERT OR ABORT INTO `CatchMatrix` (`_id`,`id_string`,`minimum_size`,`bag_limit`,`note`,`pk`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    // Only _id is bound, so the other fields of the passed entity play no part in which row is
    // removed.
    this.__deleteAdapterOfCatchMatrix = new EntityDeleteOrUpdateAdapter<CatchMatrix>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CatchMatrix entity) {
        statement.bindLong(1, entity._id);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A missing _id matches no row and deletes nothing without raising an error.
        return "DELETE FROM `CatchMatrix` WHERE `_id` = ?";
      }
    };
    this.__updateAdapterOfCatchMatrix = new EntityDeleteOrUpdateAdapter<CatchMatrix>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CatchMatrix entity) {
        // Parameter 1 rewrites _id with the same value that parameter 7 uses in the WHERE clause,
        // so the key never changes. An entity with _id 5 produces SET _id = 5 ... WHERE _id = 5.
        statement.bindLong(1, entity._id);
        if (entity.idString == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.idString);
        }
        if (entity.minimumSize == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.minimumSize);
        }
        if (entity.bagLimit == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.bagLimit);
        }
        if (entity.note == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.note);
        }
        if (entity.pk == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.pk);
        }
        // Binds the WHERE key; if no row has this _id, the update changes nothing.
        statement.bindLong(7, entity._id);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the error propagates out
        // of update.
        return "UPDATE OR ABORT `CatchMatrix` SET `_id` = ?,`id_string` = ?,`minimum_size` = ?,`bag_limit` = ?,`note` = ?,`pk` = ? WHERE `_id` = ?";
      }
    };
  }

  @Override
  public void insertAll(final CatchMatrix... catchMatrix) {
    // The flags mean not read-only and inside a transaction. All varargs entities are inserted in
    // one transaction, so an abort on the third entity rolls back the first two. An empty argument
    // inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCatchMatrix.insert(_connection, catchMatrix);
      return null;
    });
  }

  @Override
  public void delete(final CatchMatrix catchMatrix) {
    // Runs in a write transaction like insertAll, so a failure leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCatchMatrix.handle(_connection, catchMatrix);
      return null;
    });
  }

  @Override
  public void update(final CatchMatrix catchMatrix) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCatchMatrix.handle(_connection, catchMatrix);
      return null;
    });
  }

  @Override
  public List<CatchMatrix> fetchAllItems() {
    final String _sql = "SELECT * FROM CatchMatrix";
    // The flags mean read-only and without an explicit transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop. A column missing from
        // the result throws instead of silently reading the wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfMinimumSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_size");
        final int _columnIndexOfBagLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bag_limit");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final List<CatchMatrix> _result = new ArrayList<CatchMatrix>();
        while (_stmt.step()) {
          final CatchMatrix _item;
          _item = new CatchMatrix();
          final int _tmpId;
          // SQLite returns integers as long, so the value is narrowed to fit the entity's int
          // field.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmpId;
          // Checking isNull first keeps a SQL NULL as Java null rather than reading text from an
          // empty column.
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfMinimumSize)) {
            _item.minimumSize = null;
          } else {
            _item.minimumSize = _stmt.getText(_columnIndexOfMinimumSize);
          }
          if (_stmt.isNull(_columnIndexOfBagLimit)) {
            _item.bagLimit = null;
          } else {
            _item.bagLimit = _stmt.getText(_columnIndexOfBagLimit);
          }
          if (_stmt.isNull(_columnIndexOfNote)) {
            _item.note = null;
          } else {
            _item.note = _stmt.getText(_columnIndexOfNote);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          _result.add(_item);
        }
        // An empty table yields an empty list, never null.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CatchMatrix> fetchCatchMatrixByPK(final String inputText) {
    final String _sql = "SELECT * FROM CatchMatrix WHERE pk = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and pk = NULL is never true in SQL, so a null input
        // always returns an empty list.
        if (inputText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, inputText);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfMinimumSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_size");
        final int _columnIndexOfBagLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bag_limit");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final List<CatchMatrix> _result = new ArrayList<CatchMatrix>();
        // Rows are mapped exactly as in fetchAllItems, one new CatchMatrix per row, in the order
        // SQLite returns them.
        while (_stmt.step()) {
          final CatchMatrix _item;
          _item = new CatchMatrix();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmpId;
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfMinimumSize)) {
            _item.minimumSize = null;
          } else {
            _item.minimumSize = _stmt.getText(_columnIndexOfMinimumSize);
          }
          if (_stmt.isNull(_columnIndexOfBagLimit)) {
            _item.bagLimit = null;
          } else {
            _item.bagLimit = _stmt.getText(_columnIndexOfBagLimit);
          }
          if (_stmt.isNull(_columnIndexOfNote)) {
            _item.note = null;
          } else {
            _item.note = _stmt.getText(_columnIndexOfNote);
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
        // Closed in finally so an exception during binding or mapping still frees the statement.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CatchMatrix> fetchCatchMatrixByIdString(final String inputText) {
    final String _sql = "SELECT * FROM CatchMatrix WHERE id_string = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in fetchCatchMatrixByPK, a null id_string argument can match no row and gives an
        // empty list.
        if (inputText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, inputText);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfIdString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_string");
        final int _columnIndexOfMinimumSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_size");
        final int _columnIndexOfBagLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bag_limit");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final List<CatchMatrix> _result = new ArrayList<CatchMatrix>();
        while (_stmt.step()) {
          final CatchMatrix _item;
          _item = new CatchMatrix();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmpId;
          if (_stmt.isNull(_columnIndexOfIdString)) {
            _item.idString = null;
          } else {
            _item.idString = _stmt.getText(_columnIndexOfIdString);
          }
          if (_stmt.isNull(_columnIndexOfMinimumSize)) {
            _item.minimumSize = null;
          } else {
            _item.minimumSize = _stmt.getText(_columnIndexOfMinimumSize);
          }
          if (_stmt.isNull(_columnIndexOfBagLimit)) {
            _item.bagLimit = null;
          } else {
            _item.bagLimit = _stmt.getText(_columnIndexOfBagLimit);
          }
          if (_stmt.isNull(_columnIndexOfNote)) {
            _item.note = null;
          } else {
            _item.note = _stmt.getText(_columnIndexOfNote);
          }
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.pk = null;
          } else {
            _item.pk = _stmt.getText(_columnIndexOfPk);
          }
          _result.add(_item);
        }
        // Returns every row whose id_string equals the argument, so duplicates all appear.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM CatchMatrix";
    // Runs as a write inside a transaction, so the table is either fully cleared or left
    // unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE; it returns no rows, so the result of step is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports no type converters, since every mapped field is an int or a String read directly from
  // a column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
