/*
 * Implements the creel photo DAO on Room by turning each call into SQL against the
 * AnglerCreelPhoto table. Writes go through three entity adapters built once in the constructor:
 * insert, delete and update. Each write runs in a blocking, non-read-only transaction. Every query
 * runs its own prepared statement and maps rows the same way: it looks up the column indexes by
 * name, then copies each column into a new AnglerCreelPhoto, keeping SQL NULL as Java null. The
 * Flowable query re-runs the same creel lookup whenever Room reports that the table has changed.
 */
package com.belmelio.infish.database.angler.creelphoto;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnglerCreelPhotoDao_Impl implements AnglerCreelPhotoDao {
  // Database that every blocking call and the Flowable run against; the three adapters below get
  // their connection from it on each call.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for insertAll; it is created once and reused on every call.
  private final EntityInsertAdapter<AnglerCreelPhoto> __insertAdapterOfAnglerCreelPhoto;

  // Deletes a row by matching only its _id, so the other fields of the passed entity play no part
  // in which row is removed.
  private final EntityDeleteOrUpdateAdapter<AnglerCreelPhoto> __deleteAdapterOfAnglerCreelPhoto;

  // Rewrites all four columns of the row whose _id matches the entity's _id.
  private final EntityDeleteOrUpdateAdapter<AnglerCreelPhoto> __updateAdapterOfAnglerCreelPhoto;

  public AnglerCreelPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnglerCreelPhoto = new EntityInsertAdapter<AnglerCreelPhoto>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores a zero _id as NULL, so for an integer primary key SQLite assigns the
        // next rowid instead of writing 0. OR ABORT makes a constraint clash, such as a repeated
        // nonzero _id, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `AnglerCreelPhoto` (`_id`,`id`,`creel_id`,`thumbnail_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelPhoto entity) {
        // The parameter order here must match the column list in the query above: _id, id,
        // creel_id, thumbnail_url.
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.creelId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.creelId);
        }
        if (entity.thumbnailURL == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.thumbnailURL);
        }
      }
    };
    this.__deleteAdapterOfAnglerCreelPhoto = new EntityDeleteOrUpdateAdapter<AnglerCreelPhoto>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AnglerCreelPhoto` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelPhoto entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfAnglerCreelPhoto = new EntityDeleteOrUpdateAdapter<AnglerCreelPhoto>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `AnglerCreelPhoto` SET `_id` = ?,`id` = ?,`creel_id` = ?,`thumbnail_url` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelPhoto entity) {
        // Parameter 1 is the new _id in SET, and parameter 5 below is the same _id in WHERE, so an
        // update never moves a row to a different _id.
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.creelId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.creelId);
        }
        if (entity.thumbnailURL == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.thumbnailURL);
        }
        statement.bindLong(5, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final AnglerCreelPhoto... creelPhoto) {
    // The arguments are read-only false and in-transaction true, so all rows of one call share a
    // transaction. If one row aborts, the exception ends the call and the earlier rows of that
    // call are not committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAnglerCreelPhoto.insert(_connection, creelPhoto);
      return null;
    });
  }

  @Override
  public void delete(final AnglerCreelPhoto creelPhoto) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If no row has the entity's _id, nothing is deleted and no error is raised.
      __deleteAdapterOfAnglerCreelPhoto.handle(_connection, creelPhoto);
      return null;
    });
  }

  @Override
  public void update(final AnglerCreelPhoto creelPhoto) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If no row has the entity's _id, nothing is changed; the update does not fall back to an
      // insert.
      __updateAdapterOfAnglerCreelPhoto.handle(_connection, creelPhoto);
      return null;
    });
  }

  @Override
  public List<AnglerCreelPhoto> fetchAllItems() {
    // id is a text column, so rows sort as strings: for example "10" comes before "9".
    final String _sql = "SELECT * FROM AnglerCreelPhoto ORDER BY id ASC";
    // Runs read-only and outside a transaction. The lambda's returned list becomes the method's
    // result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so SELECT * still maps correctly if the table's column order
        // changes. A missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel_id");
        final int _columnIndexOfThumbnailURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
        final List<AnglerCreelPhoto> _result = new ArrayList<AnglerCreelPhoto>();
        while (_stmt.step()) {
          final AnglerCreelPhoto _item;
          _item = new AnglerCreelPhoto();
          final int _tmp;
          // The 64-bit stored value is cast to int, so an _id above Integer.MAX_VALUE would wrap
          // around.
          _tmp = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmp;
          if (_stmt.isNull(_columnIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId_1);
          }
          if (_stmt.isNull(_columnIndexOfCreelId)) {
            _item.creelId = null;
          } else {
            _item.creelId = _stmt.getText(_columnIndexOfCreelId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _item.thumbnailURL = null;
          } else {
            _item.thumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<AnglerCreelPhoto> fetchPhotosByCreel(final String creelId) {
    final String _sql = "SELECT * FROM AnglerCreelPhoto WHERE creel_id = ? ORDER BY id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null creelId binds SQL NULL, and creel_id = NULL is never true, so a null argument
        // returns an empty list rather than the rows with no creel.
        if (creelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel_id");
        final int _columnIndexOfThumbnailURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
        final List<AnglerCreelPhoto> _result = new ArrayList<AnglerCreelPhoto>();
        while (_stmt.step()) {
          final AnglerCreelPhoto _item;
          _item = new AnglerCreelPhoto();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmp;
          if (_stmt.isNull(_columnIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId_1);
          }
          if (_stmt.isNull(_columnIndexOfCreelId)) {
            _item.creelId = null;
          } else {
            _item.creelId = _stmt.getText(_columnIndexOfCreelId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _item.thumbnailURL = null;
          } else {
            _item.thumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL);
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
  public List<AnglerCreelPhoto> fetchPhotoIDByURL(final String photoURL) {
    // This returns whole photo rows, not only their ids. Several rows can share one URL, and all
    // of them are returned in id order.
    final String _sql = "SELECT * FROM AnglerCreelPhoto WHERE thumbnail_url = ? ORDER BY id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the creel lookup, a null URL matches no rows, because an equality test against
        // NULL is never true.
        if (photoURL == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photoURL);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel_id");
        final int _columnIndexOfThumbnailURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
        final List<AnglerCreelPhoto> _result = new ArrayList<AnglerCreelPhoto>();
        while (_stmt.step()) {
          final AnglerCreelPhoto _item;
          _item = new AnglerCreelPhoto();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmp;
          if (_stmt.isNull(_columnIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId_1);
          }
          if (_stmt.isNull(_columnIndexOfCreelId)) {
            _item.creelId = null;
          } else {
            _item.creelId = _stmt.getText(_columnIndexOfCreelId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _item.thumbnailURL = null;
          } else {
            _item.thumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL);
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
  public Flowable<List<AnglerCreelPhoto>> fetchPhotosByCreelAsync(final String creelId) {
    final String _sql = "SELECT * FROM AnglerCreelPhoto WHERE creel_id = ? ORDER BY id ASC";
    // Room watches the listed table and runs this query again after each write to it, sending each
    // new list downstream. The false flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"AnglerCreelPhoto"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (creelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel_id");
        final int _columnIndexOfThumbnailURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
        final List<AnglerCreelPhoto> _result = new ArrayList<AnglerCreelPhoto>();
        while (_stmt.step()) {
          final AnglerCreelPhoto _item;
          _item = new AnglerCreelPhoto();
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfId));
          _item._id = _tmp;
          if (_stmt.isNull(_columnIndexOfId_1)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId_1);
          }
          if (_stmt.isNull(_columnIndexOfCreelId)) {
            _item.creelId = null;
          } else {
            _item.creelId = _stmt.getText(_columnIndexOfCreelId);
          }
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _item.thumbnailURL = null;
          } else {
            _item.thumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL);
          }
          _result.add(_item);
        }
        // The list emitted for one change is built fresh on each run.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM AnglerCreelPhoto";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. It removes every row, and it cannot fail because a row is
        // missing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deletePhotoByID(final String id) {
    // This matches the text id column, not the _id key, so every row sharing that id is removed.
    final String _sql = "DELETE FROM AnglerCreelPhoto WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no rows, so nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity holds only ints and strings, which SQLite stores directly, so no type converters
    // are required.
    return Collections.emptyList();
  }
}
