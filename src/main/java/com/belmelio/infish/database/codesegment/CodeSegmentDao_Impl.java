/*
 * Implements CodeSegmentDao on top of a RoomDatabase. The constructor builds three statement
 * adapters that bind an entity's fields by placeholder position for insert, delete and update. The
 * write methods run these adapters, and deleteAll runs a fixed statement, on a writing connection
 * inside a transaction. Each of the three queries runs a read-only SELECT and looks up each column
 * index by name once. It then steps through the rows, copies the nullable text columns into a new
 * CodeSegment and sets its _id afterwards, closing the statement whatever happens.
 */
package com.belmelio.infish.database.codesegment;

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
public final class CodeSegmentDao_Impl implements CodeSegmentDao {
  // Every method hands this database to DBUtil.performBlocking, and all statements run on
  // connections it supplies.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CodeSegment> __insertAdapterOfCodeSegment;

  private final EntityDeleteOrUpdateAdapter<CodeSegment> __deleteAdapterOfCodeSegment;

  private final EntityDeleteOrUpdateAdapter<CodeSegment> __updateAdapterOfCodeSegment;

  // The adapters are built once here and reused for every call; each has one fixed SQL text.
  public CodeSegmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding must follow the placeholder order in createQuery: _id, id, title, body, type, page.
    this.__insertAdapterOfCodeSegment = new EntityInsertAdapter<CodeSegment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity that still has the default 0 is
        // inserted without a literal 0 key. OR ABORT makes a constraint conflict fail the
        // statement with an error.
        return "INSERT OR ABORT INTO `CodeSegment` (`_id`,`id`,`title`,`body`,`type`,`page`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CodeSegment entity) {
        // _id is a primitive and is always bound as a long. Each text field is bound as SQL NULL
        // when it is null.
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.title);
        }
        if (entity.body == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.body);
        }
        if (entity.type == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.type);
        }
        if (entity.page == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.page);
        }
      }
    };
    this.__deleteAdapterOfCodeSegment = new EntityDeleteOrUpdateAdapter<CodeSegment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched only by _id, and the entity's other fields play no part. An _id with no
        // row deletes nothing.
        return "DELETE FROM `CodeSegment` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CodeSegment entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfCodeSegment = new EntityDeleteOrUpdateAdapter<CodeSegment>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The key appears twice, as a SET value and in WHERE. Both receive the same _id, so the
        // key never changes and only the row already holding that _id is rewritten.
        return "UPDATE OR ABORT `CodeSegment` SET `_id` = ?,`id` = ?,`title` = ?,`body` = ?,`type` = ?,`page` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CodeSegment entity) {
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.title);
        }
        if (entity.body == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.body);
        }
        if (entity.type == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.type);
        }
        if (entity.page == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.page);
        }
        // The seventh placeholder is the WHERE key and carries the same value as parameter 1.
        statement.bindLong(7, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final CodeSegment... codeSegment) {
    // The flags mean not read-only and in a transaction, so all entities passed in one call are
    // written inside a single transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCodeSegment.insert(_connection, codeSegment);
      return null;
    });
  }

  @Override
  public void delete(final CodeSegment codeSegment) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of affected rows, which is discarded here, so callers cannot
      // tell whether a row matched.
      __deleteAdapterOfCodeSegment.handle(_connection, codeSegment);
      return null;
    });
  }

  @Override
  public void update(final CodeSegment codeSegment) {
    // Like delete, an entity whose _id has no row updates nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfCodeSegment.handle(_connection, codeSegment);
      return null;
    });
  }

  @Override
  public List<CodeSegment> fetchAllItems() {
    final String _sql = "SELECT * FROM CodeSegment";
    // Read-only with no transaction, the opposite of the write methods.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The "_id" index goes to _columnIndexOf_id and the "id" index to _columnIndexOf_id_1.
        // getColumnIndexOrThrow throws if a column is absent from the result.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOf_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOf_title = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOf_body = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOf_type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOf_page = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
        final List<CodeSegment> _result = new ArrayList<CodeSegment>();
        // step() returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final CodeSegment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOf_id_1)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOf_id_1);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOf_title)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOf_title);
          }
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOf_body)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOf_body);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOf_type)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOf_type);
          }
          final String _tmpPage;
          if (_stmt.isNull(_columnIndexOf_page)) {
            _tmpPage = null;
          } else {
            _tmpPage = _stmt.getText(_columnIndexOf_page);
          }
          // The constructor takes only the five text columns, so _id is assigned on the next line.
          _item = new CodeSegment(_tmpId,_tmpTitle,_tmpBody,_tmpType,_tmpPage);
          // The cast narrows the stored 64-bit integer to int, and a value outside int range would
          // wrap.
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CodeSegment> findByPk(final String pk) {
    // Matches the text column id, not the _id key, so the list may hold zero, one or several rows.
    final String _sql = "SELECT * FROM CodeSegment WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null pk binds NULL, and id = NULL is never true in SQL, so no rows come back.
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pk);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOf_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOf_title = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOf_body = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOf_type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOf_page = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
        final List<CodeSegment> _result = new ArrayList<CodeSegment>();
        while (_stmt.step()) {
          final CodeSegment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOf_id_1)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOf_id_1);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOf_title)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOf_title);
          }
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOf_body)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOf_body);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOf_type)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOf_type);
          }
          final String _tmpPage;
          if (_stmt.isNull(_columnIndexOf_page)) {
            _tmpPage = null;
          } else {
            _tmpPage = _stmt.getText(_columnIndexOf_page);
          }
          _item = new CodeSegment(_tmpId,_tmpTitle,_tmpBody,_tmpType,_tmpPage);
          // The same narrowing of _id to int applies here as in fetchAllItems.
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<CodeSegment> fetchFilteredItems(final String searchTerm) {
    // The term is used as the whole pattern. Without % wildcards it must match the entire body,
    // while "%trout%" finds any body containing trout. SQLite's LIKE ignores case only for ASCII
    // letters by default.
    final String _sql = "SELECT * FROM CodeSegment WHERE body LIKE ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null term gives LIKE NULL, which matches no row.
        if (searchTerm == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, searchTerm);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOf_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOf_title = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOf_body = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOf_type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOf_page = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
        final List<CodeSegment> _result = new ArrayList<CodeSegment>();
        while (_stmt.step()) {
          final CodeSegment _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOf_id_1)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOf_id_1);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOf_title)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOf_title);
          }
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOf_body)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOf_body);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOf_type)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOf_type);
          }
          final String _tmpPage;
          if (_stmt.isNull(_columnIndexOf_page)) {
            _tmpPage = null;
          } else {
            _tmpPage = _stmt.getText(_columnIndexOf_page);
          }
          _item = new CodeSegment(_tmpId,_tmpTitle,_tmpBody,_tmpType,_tmpPage);
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released here even if mapping a row fails.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row because there is no WHERE clause.
    final String _sql = "DELETE FROM CodeSegment";
    // Runs as a write inside a transaction, like the adapter-based methods.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, and it has no result rows to read.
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
