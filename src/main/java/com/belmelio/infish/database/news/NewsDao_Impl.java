/*
 * Implements NewsDao on a RoomDatabase by preparing SQLite statements and copying values between
 * News fields and the ten News columns. Entity writes go through three adapters built once in the
 * constructor, each pairing a SQL string with a bind step that fills its placeholders in column
 * order. Every write runs as a blocking call inside a transaction. The two List reads block
 * outside a transaction, while the two Observable reads are handed to RxRoom, which runs the same
 * query again whenever the News table is invalidated; all four reads share one mapping from result
 * rows to News objects.
 */
package com.belmelio.infish.database.news;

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
public final class NewsDao_Impl implements NewsDao {
  // Source of the connection for each performBlocking and createObservable call.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call.
  private final EntityInsertAdapter<News> __insertAdapterOfNews;

  // Used by delete; it binds only the key column.
  private final EntityDeleteOrUpdateAdapter<News> __deleteAdapterOfNews;

  // Used by update; it binds all ten columns plus the key for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<News> __updateAdapterOfNews;

  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 10 follow the column list in the INSERT text, so bind must set them in
    // that same order.
    this.__insertAdapterOfNews = new EntityInsertAdapter<News>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL before it is stored, so the value 0 itself
        // is never written to that column. OR ABORT makes a constraint violation fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `News` (`_id`,`id`,`title`,`image`,`image_thumbnail`,`publish`,`body_html`,`image_caption`,`slug`,`show_promo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final News entity) {
        // _id is always bound as a number. The text fields below bind NULL when the field is null,
        // instead of passing null to bindText.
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
        if (entity.image == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.image);
        }
        if (entity.imageThumbnail == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.imageThumbnail);
        }
        if (entity.publish == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.publish);
        }
        if (entity.bodyHtml == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.bodyHtml);
        }
        if (entity.imageCaption == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.imageCaption);
        }
        if (entity.slug == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.slug);
        }
        // The boolean is stored as an integer, with true as 1 and false as 0.
        final int _tmp = entity.isShowPromo() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    // Deletes match on _id alone, so no other field of the passed News matters. A News whose _id
    // matches no row deletes nothing.
    this.__deleteAdapterOfNews = new EntityDeleteOrUpdateAdapter<News>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `News` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final News entity) {
        statement.bindLong(1, entity._id);
      }
    };
    // Rewrites every column, _id included, of the row whose current _id equals the entity's _id.
    this.__updateAdapterOfNews = new EntityDeleteOrUpdateAdapter<News>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `News` SET `_id` = ?,`id` = ?,`title` = ?,`image` = ?,`image_thumbnail` = ?,`publish` = ?,`body_html` = ?,`image_caption` = ?,`slug` = ?,`show_promo` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final News entity) {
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
        if (entity.image == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.image);
        }
        if (entity.imageThumbnail == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.imageThumbnail);
        }
        if (entity.publish == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.publish);
        }
        if (entity.bodyHtml == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.bodyHtml);
        }
        if (entity.imageCaption == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.imageCaption);
        }
        if (entity.slug == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.slug);
        }
        final int _tmp = entity.isShowPromo() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // Placeholder 11 is the WHERE key. Because placeholder 1 binds the same _id, an update
        // never moves a row to a different _id.
        statement.bindLong(11, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final News... newss) {
    // A writable connection inside a transaction, so the entities in one call are inserted as a
    // unit and a failure part way rolls back the earlier inserts of that call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNews.insert(_connection, newss);
      return null;
    });
  }

  @Override
  public void delete(final News news) {
    // Same write transaction as insertAll, with the adapter binding only _id.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfNews.handle(_connection, news);
      return null;
    });
  }

  @Override
  public void update(final News news) {
    // Same write transaction as insertAll. A News whose _id matches no row changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfNews.handle(_connection, news);
      return null;
    });
  }

  @Override
  public List<News> fetchAllItems() {
    final String _sql = "SELECT * FROM News ORDER BY publish DESC";
    // A read-only connection without a transaction. The calling thread blocks until every row is
    // mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping. A missing column throws
        // here instead of reading the wrong position.
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_thumbnail");
        final int _columnIndexOfPublish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish");
        final int _columnIndexOfBodyHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body_html");
        final int _columnIndexOfImageCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_caption");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfShowPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_promo");
        final List<News> _result = new ArrayList<News>();
        // step() moves to the next row and returns false after the last one, so an empty table
        // yields an empty list, never null.
        while (_stmt.step()) {
          final News _item;
          _item = new News();
          // The column is read as a long and narrowed to int to fit the entity field.
          _item._id = (int) (_stmt.getLong(_columnIndexOfRowId));
          // Each text column is checked for NULL first, so a SQL NULL becomes a Java null.
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfImage)) {
            _item.image = null;
          } else {
            _item.image = _stmt.getText(_columnIndexOfImage);
          }
          if (_stmt.isNull(_columnIndexOfImageThumbnail)) {
            _item.imageThumbnail = null;
          } else {
            _item.imageThumbnail = _stmt.getText(_columnIndexOfImageThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfPublish)) {
            _item.publish = null;
          } else {
            _item.publish = _stmt.getText(_columnIndexOfPublish);
          }
          if (_stmt.isNull(_columnIndexOfBodyHtml)) {
            _item.bodyHtml = null;
          } else {
            _item.bodyHtml = _stmt.getText(_columnIndexOfBodyHtml);
          }
          if (_stmt.isNull(_columnIndexOfImageCaption)) {
            _item.imageCaption = null;
          } else {
            _item.imageCaption = _stmt.getText(_columnIndexOfImageCaption);
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null;
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug);
          }
          final int _tmp;
          // Any nonzero stored value reads back as true, which matches the 1 or 0 written by the
          // insert and update adapters.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowPromo));
          _item.setShowPromo(_tmp != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<News> findByPk(final String pk) {
    final String _sql = "SELECT * FROM News WHERE id = ? ORDER BY publish DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null pk binds SQL NULL. Since id = NULL is never true in SQL, the result is then an
        // empty list.
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pk);
        }
        // Column positions are resolved after binding and before the first step, the same way as
        // in fetchAllItems.
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_thumbnail");
        final int _columnIndexOfPublish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish");
        final int _columnIndexOfBodyHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body_html");
        final int _columnIndexOfImageCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_caption");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfShowPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_promo");
        // Stays empty when no row has this id, which is how insertAll callers can tell the id is
        // unused.
        final List<News> _result = new ArrayList<News>();
        while (_stmt.step()) {
          final News _item;
          _item = new News();
          _item._id = (int) (_stmt.getLong(_columnIndexOfRowId));
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfImage)) {
            _item.image = null;
          } else {
            _item.image = _stmt.getText(_columnIndexOfImage);
          }
          if (_stmt.isNull(_columnIndexOfImageThumbnail)) {
            _item.imageThumbnail = null;
          } else {
            _item.imageThumbnail = _stmt.getText(_columnIndexOfImageThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfPublish)) {
            _item.publish = null;
          } else {
            _item.publish = _stmt.getText(_columnIndexOfPublish);
          }
          if (_stmt.isNull(_columnIndexOfBodyHtml)) {
            _item.bodyHtml = null;
          } else {
            _item.bodyHtml = _stmt.getText(_columnIndexOfBodyHtml);
          }
          if (_stmt.isNull(_columnIndexOfImageCaption)) {
            _item.imageCaption = null;
          } else {
            _item.imageCaption = _stmt.getText(_columnIndexOfImageCaption);
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null;
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowPromo));
          _item.setShowPromo(_tmp != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the statement whether mapping finishes or throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<List<News>> fetchAllItemsAsync() {
    final String _sql = "SELECT * FROM News ORDER BY publish DESC";
    // RxRoom runs this block on subscription and again each time a write invalidates the News
    // table named here, emitting a fresh list each time. The false argument means the query does
    // not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"News"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_thumbnail");
        final int _columnIndexOfPublish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish");
        final int _columnIndexOfBodyHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body_html");
        final int _columnIndexOfImageCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_caption");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfShowPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_promo");
        // A new list is built on each run, so every emission is a separate list object.
        final List<News> _result = new ArrayList<News>();
        // The row mapping is identical to the blocking reads, so a change to the column set must
        // be made in all four reads.
        while (_stmt.step()) {
          final News _item;
          _item = new News();
          _item._id = (int) (_stmt.getLong(_columnIndexOfRowId));
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfImage)) {
            _item.image = null;
          } else {
            _item.image = _stmt.getText(_columnIndexOfImage);
          }
          if (_stmt.isNull(_columnIndexOfImageThumbnail)) {
            _item.imageThumbnail = null;
          } else {
            _item.imageThumbnail = _stmt.getText(_columnIndexOfImageThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfPublish)) {
            _item.publish = null;
          } else {
            _item.publish = _stmt.getText(_columnIndexOfPublish);
          }
          if (_stmt.isNull(_columnIndexOfBodyHtml)) {
            _item.bodyHtml = null;
          } else {
            _item.bodyHtml = _stmt.getText(_columnIndexOfBodyHtml);
          }
          if (_stmt.isNull(_columnIndexOfImageCaption)) {
            _item.imageCaption = null;
          } else {
            _item.imageCaption = _stmt.getText(_columnIndexOfImageCaption);
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null;
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowPromo));
          _item.setShowPromo(_tmp != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally means each run releases its statement before the next invalidation
        // runs the block again.
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<List<News>> fetchNewsItem(final String pk) {
    final String _sql = "SELECT * FROM News WHERE id = ? ORDER BY publish DESC";
    // The whole News table is watched, so a write to any row, not only a row with this id,
    // triggers a new query and a new emission.
    return RxRoom.createObservable(__db, false, new String[] {"News"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null pk binds SQL NULL, which matches no row, so every emission is then an empty list.
        if (pk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pk);
        }
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_thumbnail");
        final int _columnIndexOfPublish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publish");
        final int _columnIndexOfBodyHtml = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body_html");
        final int _columnIndexOfImageCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_caption");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfShowPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_promo");
        final List<News> _result = new ArrayList<News>();
        while (_stmt.step()) {
          final News _item;
          _item = new News();
          _item._id = (int) (_stmt.getLong(_columnIndexOfRowId));
          if (_stmt.isNull(_columnIndexOfPk)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfPk);
          }
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _item.title = null;
          } else {
            _item.title = _stmt.getText(_columnIndexOfTitle);
          }
          if (_stmt.isNull(_columnIndexOfImage)) {
            _item.image = null;
          } else {
            _item.image = _stmt.getText(_columnIndexOfImage);
          }
          if (_stmt.isNull(_columnIndexOfImageThumbnail)) {
            _item.imageThumbnail = null;
          } else {
            _item.imageThumbnail = _stmt.getText(_columnIndexOfImageThumbnail);
          }
          if (_stmt.isNull(_columnIndexOfPublish)) {
            _item.publish = null;
          } else {
            _item.publish = _stmt.getText(_columnIndexOfPublish);
          }
          if (_stmt.isNull(_columnIndexOfBodyHtml)) {
            _item.bodyHtml = null;
          } else {
            _item.bodyHtml = _stmt.getText(_columnIndexOfBodyHtml);
          }
          if (_stmt.isNull(_columnIndexOfImageCaption)) {
            _item.imageCaption = null;
          } else {
            _item.imageCaption = _stmt.getText(_columnIndexOfImageCaption);
          }
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _item.slug = null;
          } else {
            _item.slug = _stmt.getText(_columnIndexOfSlug);
          }
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowPromo));
          // Stored 1 or any other nonzero value becomes true, and 0 becomes false.
          _item.setShowPromo(_tmp != 0);
          _result.add(_item);
        }
        // Returned list becomes the next value the Observable emits.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // A writable connection inside a transaction. One step runs the DELETE, which produces no
    // result rows, so its return value is not needed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM News";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        // Closes the statement even if the delete throws.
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
