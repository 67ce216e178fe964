/*
 * Carries out RegulationsDao against a RoomDatabase by preparing SQLite statements directly.
 * Insert and delete go through two adapters built once in the constructor, which hold the SQL and
 * bind a Regulation's fields to its placeholders. Queries prepare a statement, resolve column
 * positions by name, step through the rows and copy each into a new Regulation. Every method runs
 * through DBUtil.performBlocking, so it blocks the calling thread until the database work ends.
 * Each statement is closed in a finally block, even when reading fails.
 */
package com.belmelio.infish.database.regulations;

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
public final class RegulationsDao_Impl implements RegulationsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Regulation> __insertAdapterOfRegulation;

  private final EntityDeleteOrUpdateAdapter<Regulation> __deleteAdapterOfRegulation;

  public RegulationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRegulation = new EntityInsertAdapter<Regulation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) makes an _id of 0 insert as NULL, so SQLite assigns a fresh row id; any
        // other _id is stored as given. OR ABORT makes a clash on an existing _id raise an error
        // instead of replacing that row.
        return "INSERT OR ABORT INTO `Regulations` (`_id`,`title`,`catchMatrix`,`fishingMatrix`,`water`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Regulation entity) {
        // Bind positions 1 to 5 follow the column list in createQuery, so reordering either one
        // needs the same change in the other.
        statement.bindLong(1, entity._id);
        // Each nullable String column gets either NULL or text, so a null title reads back as null
        // in the fetch methods.
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.title);
        }
        if (entity.catchMatrix == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.catchMatrix);
        }
        if (entity.fishingMatrix == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.fishingMatrix);
        }
        if (entity.water == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.water);
        }
      }
    };
    this.__deleteAdapterOfRegulation = new EntityDeleteOrUpdateAdapter<Regulation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on _id alone, so the other fields of the passed Regulation play no part. An _id
        // that matches no row deletes nothing.
        return "DELETE FROM `Regulations` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Regulation entity) {
        statement.bindLong(1, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final Regulation... item) {
    // The flags ask for a writable connection inside a transaction, so the varargs rows are
    // written in one transaction.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfRegulation.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final Regulation item) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __deleteAdapterOfRegulation.handle(_connection, item);
      return null;
    });
  }

  @Override
  public List<Regulation> fetchAllItems() {
    final String _sql = "SELECT * FROM Regulations";
    // Uses a read-only connection with no transaction. The list is built in full before it is
    // returned, and it is empty rather than null when the table has no rows.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name once, before stepping, so the mapping does not depend on
        // the column order of SELECT *. A missing column throws.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCatchMatrix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchMatrix");
        final int _columnIndexOfFishingMatrix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishingMatrix");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Regulation> _result = new ArrayList<Regulation>();
        while (_stmt.step()) {
          final Regulation _item;
          _item = new Regulation();
          // SQLite integers come back as long and are narrowed to int to fit the entity field.
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfCatchMatrix)) {
            _item.catchMatrix = null;
          } else {
            _item.catchMatrix = _stmt.getText(_columnIndexOfCatchMatrix);
          }
          if (_stmt.isNull(_columnIndexOfFishingMatrix)) {
            _item.fishingMatrix = null;
          } else {
            _item.fishingMatrix = _stmt.getText(_columnIndexOfFishingMatrix);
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
  public List<Regulation> fetchRegulationsByWater(final String inputText) {
    final String _sql = "SELECT * FROM Regulations WHERE water = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There is one placeholder, at position 1. A null inputText binds NULL, and because water
        // = NULL is never true in SQL, that call returns an empty list.
        int _argIndex = 1;
        if (inputText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, inputText);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCatchMatrix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchMatrix");
        final int _columnIndexOfFishingMatrix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishingMatrix");
        final int _columnIndexOfWater = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "water");
        final List<Regulation> _result = new ArrayList<Regulation>();
        while (_stmt.step()) {
          final Regulation _item;
          _item = new Regulation();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfCatchMatrix)) {
            _item.catchMatrix = null;
          } else {
            _item.catchMatrix = _stmt.getText(_columnIndexOfCatchMatrix);
          }
          if (_stmt.isNull(_columnIndexOfFishingMatrix)) {
            _item.fishingMatrix = null;
          } else {
            _item.fishingMatrix = _stmt.getText(_columnIndexOfFishingMatrix);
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
  public void deleteAll() {
    final String _sql = "DELETE FROM Regulations";
    // Runs on a writable connection inside a transaction, like insert and delete. A single step
    // runs the DELETE, which removes every row.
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
