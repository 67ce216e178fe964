/*
 * Stores, removes and reads WaterBody rows in a Room database, turning each row's thirteen columns
 * into the public fields of a WaterBody object and back. Writes go through two adapters built once
 * in the constructor: one inserts entities, the other deletes them by _id. Each read prepares its
 * SQL on a connection lent by DBUtil.performBlocking, or by RxRoom for the reactive variants. It
 * then binds its arguments, finds column positions by name, steps the rows into a fresh list and
 * closes the statement. Blocking methods hold the caller until done, while the reactive ones
 * re-run their query whenever the WaterBody table changes.
 */
package com.belmelio.infish.database.waterbody;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences compiler warnings about unchecked generic casts and deprecated APIs; it has no effect
 * at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterBodyDao_Impl implements WaterBodyDao {
  // Every method reaches SQLite through this database; connections and transactions are borrowed
  // from it per call and never kept in a field.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it takes its SQL text from
  // createQuery and calls bind for each entity it writes.
  private final EntityInsertAdapter<WaterBody> __insertAdapterOfWaterBody;

  // Reused by every delete call; although the adapter type can also update, this instance only
  // deletes, keyed on _id alone.
  private final EntityDeleteOrUpdateAdapter<WaterBody> __deleteAdapterOfWaterBody;

  // Needs a non-null database and only builds the two adapters: no connection is opened and no SQL
  // runs here, so the object can be created before the database is first used.
  public WaterBodyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWaterBody = new EntityInsertAdapter<WaterBody>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as an _id that already exists, stop
        // the statement with an exception instead of replacing or skipping the row. nullif(?, 0)
        // turns an _id of 0 into NULL, so the row is not stored under key 0; for an integer
        // primary key SQLite then picks the next rowid. The placeholder order must match bind
        // indexes 1 to 13 below.
        return "INSERT OR ABORT INTO `WaterBody` (`_id`,`pk`,`lastChanged`,`name`,`region`,`category`,`webcam_url`,`lake_level`,`lake_level_updated`,`lake_level_comment`,`stocking`,`news`,`angler_access`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all thirteen placeholders for one entity, so the column list in the query and these
      // indexes must always be changed together.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final WaterBody entity) {
        // _id and pk are primitive numbers and are bound directly, while each text field is
        // checked for null first, because bindText takes a non-null string.
        statement.bindLong(1, entity._id);
        // pk is written as an integer here, whereas the pk lookups further down receive it as a
        // String and bind it as text.
        statement.bindLong(2, entity.pk);
        // A null field is stored as SQL NULL, not as an empty string; the media filter query below
        // treats both NULL and '' as having no value.
        if (entity.lastChanged == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lastChanged);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.name);
        }
        if (entity.region == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.region);
        }
        if (entity.category == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.category);
        }
        // The field webcamUrl maps to the column webcam_url at position 7; the other snake_case
        // columns map to their camelCase fields in the same way.
        if (entity.webcamUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.webcamUrl);
        }
        if (entity.lakeLevel == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.lakeLevel);
        }
        if (entity.lakeLevelUpdated == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.lakeLevelUpdated);
        }
        if (entity.lakeLevelComment == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.lakeLevelComment);
        }
        if (entity.stocking == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.stocking);
        }
        if (entity.news == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.news);
        }
        if (entity.anglerAccess == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.anglerAccess);
        }
      }
    };
    // Binds only the key, so the other fields of the WaterBody passed in may be stale or null
    // without changing which row is removed.
    this.__deleteAdapterOfWaterBody = new EntityDeleteOrUpdateAdapter<WaterBody>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A WaterBody whose _id matches no row deletes nothing and raises no error.
        return "DELETE FROM `WaterBody` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final WaterBody entity) {
        statement.bindLong(1, entity._id);
      }
    };
  }

  // Inserts the given entities inside one write transaction (the arguments false, true mean not
  // read-only, in a transaction). Because of INSERT OR ABORT, a conflict on any entity throws out
  // of this call and the transaction is not committed, so no rows from that call remain. An empty
  // varargs array writes nothing. Keys chosen by SQLite are neither returned nor written back into
  // the objects.
  @Override
  public void insertAll(final WaterBody... waterBodies) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfWaterBody.insert(_connection, waterBodies);
      return null;
    });
  }

  // Runs the keyed DELETE in its own write transaction; the argument is declared non-null and only
  // its _id is read.
  @Override
  public void delete(@NonNull final WaterBody waterBody) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfWaterBody.handle(_connection, waterBody);
      return null;
    });
  }

  // Returns every row as a new mutable list, in whatever order SQLite yields them because the
  // query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<WaterBody> fetchAllItems() {
    final String _sql = "SELECT * FROM WaterBody";
    // true, false asks for a read-only connection with no transaction; the value the lambda
    // returns becomes this method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is compiled on the connection held for this lambda and is used only inside
      // it.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter; a missing column throws before any row is read.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        // step() moves to the next row and returns false after the last one, so the body runs once
        // per row and not at all for an empty result.
        while (_stmt.step()) {
          final WaterBody _item;
          // Each row gets a new object, so no two items in the list share state.
          _item = new WaterBody();
          // _id and pk are read as long and narrowed to int, so they are expected to fit in 32
          // bits; for example, a stored 4294967301 (2^32 + 5) would come back as 5.
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
          // isNull is checked before getText so a NULL column leaves a Java null in the field; the
          // same guard applies to each text column that follows.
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        // The list is returned from inside the try, so the finally block still closes the
        // statement; the list itself does not depend on the connection afterwards.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or step
        // throws, so a failed read does not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  // Returns rows whose name contains searchTerm anywhere. With "lake" the pattern becomes
  // '%lake%', which matches "Pine Lake" and "Lakeview" because SQLite's LIKE ignores ASCII case by
  // default. An empty term gives '%%', which matches every row with a non-null name; rows with a
  // NULL name never match.
  @Override
  public List<WaterBody> fetchWaterFilteredByName(final String searchTerm) {
    // The term is bound as a parameter and joined to the wildcards inside SQLite, so quotes in it
    // cannot alter the statement; a % or _ typed in the term still acts as a LIKE wildcard.
    final String _sql = "SELECT * FROM WaterBody WHERE name LIKE '%' || ? || '%'";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // For a null term, '%' || NULL || '%' evaluates to NULL and LIKE NULL is never true, so
        // the result is an empty list rather than all rows.
        if (searchTerm == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, searchTerm);
        }
        // Same column mapping as fetchAllItems; only the WHERE clause and its single binding
        // differ.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        // Empty when nothing matches; the caller gets a list either way.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows whose name contains searchTerm and whose column selected by mediaKey holds a
  // non-empty value. mediaKey must be exactly 'stocking', 'angler_access', 'news' or 'lake_level',
  // which are column names, not field names such as anglerAccess. Any other key, null, or a
  // different case such as "News" under SQLite's default binary comparison makes all four branches
  // false and gives an empty list. Example: mediaKey "news" with searchTerm "" returns every row
  // that has a name and has news text.
  @Override
  public List<WaterBody> fetchWaterFilteredByNameAndMedia(final String searchTerm,
      final String mediaKey) {
    // One value fills placeholders 1 to 4, one per OR branch, and each branch compares it with a
    // different literal, so at most one branch can be true. The chosen column is rejected both
    // when it is NULL and when it is ''.
    final String _sql = "SELECT * FROM WaterBody WHERE ((? = 'stocking' AND (stocking IS NOT NULL AND  stocking != ''))OR (? = 'angler_access' AND (angler_access IS NOT NULL AND angler_access != ''))OR (? = 'news' AND (news IS NOT NULL AND news != ''))OR (? = 'lake_level' AND (lake_level IS NOT NULL AND lake_level != ''))) AND (name LIKE '%' || ? || '%')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows placeholder position, not parameter order: mediaKey takes indexes 1 to
        // 4, and searchTerm, though it is the first parameter, takes index 5.
        int _argIndex = 1;
        if (mediaKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaKey);
        }
        _argIndex = 2;
        if (mediaKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaKey);
        }
        _argIndex = 3;
        if (mediaKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaKey);
        }
        _argIndex = 4;
        if (mediaKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mediaKey);
        }
        // The substring rule and null handling match fetchWaterFilteredByName: a null searchTerm
        // on its own empties the result.
        _argIndex = 5;
        if (searchTerm == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, searchTerm);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        // Matching rows are mapped in full, so the media column that passed the filter comes back
        // with its complete text, together with all other fields.
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows whose region contains inputText as a substring, ignoring ASCII case; for example,
  // "north" matches the region "North Shore". A null inputText matches nothing, and an empty one
  // matches every row whose region is not NULL.
  @Override
  public List<WaterBody> fetchWaterBodiesByRegion(final String inputText) {
    // Only region is tested here; rows with a NULL region are never returned, whatever the input.
    final String _sql = "SELECT * FROM WaterBody WHERE (region LIKE '%' || ? || '%')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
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
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds rows by pk, which it receives as a String and binds as text. The result is a list
  // holding zero or more rows, so callers must handle the empty case rather than expect exactly
  // one item.
  @Override
  public List<WaterBody> fetchWaterBodyByPK(final String inputText) {
    final String _sql = "SELECT * FROM WaterBody WHERE pk = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // pk = NULL is never true in SQL, so a null inputText always yields an empty list.
        if (inputText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, inputText);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query as fetchWaterBodyByPK but returns a Flowable. Each subscription runs the
  // query and emits a list, then re-runs it and emits again whenever WaterBody is written, for
  // example by insertAll, delete or deleteAll. Nothing is queried until someone subscribes.
  @Override
  public Flowable<List<WaterBody>> getWaterBodyByPKAsync(final String waterBodyId) {
    final String _sql = "SELECT * FROM WaterBody WHERE pk = ?";
    // false means the query is not wrapped in a transaction. The table-name array is what Room
    // watches for changes, so a query here that read another table would need that table listed
    // too.
    return RxRoom.createFlowable(__db, false, new String[] {"WaterBody"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // waterBodyId is captured by the lambda and bound again on every re-run, so a subscription
        // always follows the same pk.
        if (waterBodyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, waterBodyId);
        }
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the full table on subscribe and again after each change to WaterBody. It is an
  // Observable rather than a Flowable, so it carries no backpressure signal to a slow subscriber.
  @Override
  public Observable<List<WaterBody>> fetchAllItemsAsync() {
    final String _sql = "SELECT * FROM WaterBody";
    // Column handling is the same as in the blocking reads, and each emission is a newly built
    // list, so a list a subscriber keeps does not change when a later one arrives.
    return RxRoom.createObservable(__db, false, new String[] {"WaterBody"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pk");
        final int _columnIndexOfLastChanged = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastChanged");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfWebcamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "webcam_url");
        final int _columnIndexOfLakeLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level");
        final int _columnIndexOfLakeLevelUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_updated");
        final int _columnIndexOfLakeLevelComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lake_level_comment");
        final int _columnIndexOfStocking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stocking");
        final int _columnIndexOfNews = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news");
        final int _columnIndexOfAnglerAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "angler_access");
        final List<WaterBody> _result = new ArrayList<WaterBody>();
        while (_stmt.step()) {
          final WaterBody _item;
          _item = new WaterBody();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_id));
          _item.pk = (int) (_stmt.getLong(_columnIndexOfPk));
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
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _item.region = null;
          } else {
            _item.region = _stmt.getText(_columnIndexOfRegion);
          }
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _item.category = null;
          } else {
            _item.category = _stmt.getText(_columnIndexOfCategory);
          }
          if (_stmt.isNull(_columnIndexOfWebcamUrl)) {
            _item.webcamUrl = null;
          } else {
            _item.webcamUrl = _stmt.getText(_columnIndexOfWebcamUrl);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevel)) {
            _item.lakeLevel = null;
          } else {
            _item.lakeLevel = _stmt.getText(_columnIndexOfLakeLevel);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelUpdated)) {
            _item.lakeLevelUpdated = null;
          } else {
            _item.lakeLevelUpdated = _stmt.getText(_columnIndexOfLakeLevelUpdated);
          }
          if (_stmt.isNull(_columnIndexOfLakeLevelComment)) {
            _item.lakeLevelComment = null;
          } else {
            _item.lakeLevelComment = _stmt.getText(_columnIndexOfLakeLevelComment);
          }
          if (_stmt.isNull(_columnIndexOfStocking)) {
            _item.stocking = null;
          } else {
            _item.stocking = _stmt.getText(_columnIndexOfStocking);
          }
          if (_stmt.isNull(_columnIndexOfNews)) {
            _item.news = null;
          } else {
            _item.news = _stmt.getText(_columnIndexOfNews);
          }
          if (_stmt.isNull(_columnIndexOfAnglerAccess)) {
            _item.anglerAccess = null;
          } else {
            _item.anglerAccess = _stmt.getText(_columnIndexOfAnglerAccess);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row in one write transaction; the table itself and its schema remain.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM WaterBody";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step() both runs and finishes it. Its
        // return value is ignored, and null is returned only because the lambda must produce a
        // value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the type-converter classes this DAO relies on; the list is empty because every column is
  // handled as a plain integer or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so callers cannot add entries to the returned list.
    return Collections.emptyList();
  }
}
