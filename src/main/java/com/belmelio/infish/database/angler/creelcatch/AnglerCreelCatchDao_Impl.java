/*
 * Maps AnglerCreelCatch objects to and from the AnglerCreelCatch table in Room's SQLite database.
 * Writes go through three adapters built once in the constructor. Each adapter pairs one SQL
 * statement with a bind method that copies entity fields into numbered parameters, and insertAll,
 * delete, deleteAsync and update hand their entities to these adapters. The query methods prepare
 * their own SQL, bind at most one text argument, look up column positions by name and copy each
 * result row into a new entity. Blocking calls run through DBUtil.performBlocking. The Rx variants
 * defer their work until subscription, and the Observable ones run again whenever the table
 * changes.
 */
package com.belmelio.infish.database.angler.creelcatch;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The only fields are the database and the three adapters, all final and set in the constructor.
 * Every statement prepared directly in this class is closed in a finally block, so no statement or
 * cursor stays open between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnglerCreelCatchDao_Impl implements AnglerCreelCatchDao {
  // Database that every operation runs against. DBUtil and RxRoom use it to acquire a connection
  // and, for writes, to open the transaction whose commit tells observers of AnglerCreelCatch that
  // the table changed.
  private final RoomDatabase __db;

  // Insert adapter shared by every insertAll call; its SQL text is fixed, and bind fills fourteen
  // parameters for each entity.
  private final EntityInsertAdapter<AnglerCreelCatch> __insertAdapterOfAnglerCreelCatch;

  // Delete adapter used by both delete and deleteAsync; it matches rows on _id alone.
  private final EntityDeleteOrUpdateAdapter<AnglerCreelCatch> __deleteAdapterOfAnglerCreelCatch;

  // Update adapter used by update; it rewrites all fourteen columns of the row whose _id equals
  // the entity's _id.
  private final EntityDeleteOrUpdateAdapter<AnglerCreelCatch> __updateAdapterOfAnglerCreelCatch;

  // Builds the three adapters eagerly. The constructor only stores objects, so construction does
  // no database I/O; nothing runs until a DAO method passes a connection to an adapter.
  public AnglerCreelCatchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnglerCreelCatch = new EntityInsertAdapter<AnglerCreelCatch>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement and raise an error instead of
        // replacing or skipping the row. nullif(?, 0) turns a bound _id of 0 into NULL, so an
        // entity whose _id is still 0 is written without an explicit key, while a nonzero _id is
        // written as given. The column order here fixes the parameter positions that bind must
        // follow.
        return "INSERT OR ABORT INTO `AnglerCreelCatch` (`_id`,`id`,`creel`,`species`,`other_species`,`fork_length_mm`,`length_measured`,`weight_g`,`weight_measured`,`cleaned`,`method`,`fishing_from`,`status`,`sex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Positions 1 to 14 follow the column list in createQuery, so adding
      // or reordering a column means changing both places together.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelCatch entity) {
        // _id is a primitive, so it is always bound as a number; the nullif in the SQL, not this
        // line, handles the 0 case. Example: _id 0 is bound and nullif yields NULL; _id 12 is
        // bound and stored as 12.
        statement.bindLong(1, entity._id);
        // Each nullable String field is bound as SQL NULL when it is null and as text otherwise,
        // so bindText never receives null.
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.creel == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.creel);
        }
        if (entity.species == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.species);
        }
        if (entity.otherSpecies == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.otherSpecies);
        }
        // Fork length and, further down, weight are held and bound as strings. The *_mm and *_g
        // columns therefore receive the text exactly as the entity holds it, with no parsing or
        // unit conversion here.
        if (entity.forkLength == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.forkLength);
        }
        if (entity.lengthMeasured == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.lengthMeasured);
        }
        if (entity.weight == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.weight);
        }
        if (entity.weightMeasured == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.weightMeasured);
        }
        if (entity.cleaned == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.cleaned);
        }
        if (entity.method == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.method);
        }
        if (entity.fishingFrom == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.fishingFrom);
        }
        if (entity.status == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.status);
        }
        // Position 14 is the last placeholder, matching the fourteen columns listed in the INSERT.
        if (entity.sex == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.sex);
        }
      }
    };
    // Shared by both delete paths, so the blocking and the Rx delete always run identical SQL.
    this.__deleteAdapterOfAnglerCreelCatch = new EntityDeleteOrUpdateAdapter<AnglerCreelCatch>() {
      @Override
      protected String createQuery() {
        // Only the key identifies the row and the other fields of the entity are ignored, so a
        // stale copy still deletes the stored row with the same _id.
        return "DELETE FROM `AnglerCreelCatch` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelCatch entity) {
        // Binds the raw _id without nullif, so an entity whose _id is 0 matches only a row whose
        // key is literally 0.
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfAnglerCreelCatch = new EntityDeleteOrUpdateAdapter<AnglerCreelCatch>() {
      @Override
      protected String createQuery() {
        // OR ABORT raises an error on a constraint conflict instead of skipping the row. The
        // statement has fifteen placeholders: fourteen for SET in column order and a fifteenth for
        // the WHERE key.
        return "UPDATE OR ABORT `AnglerCreelCatch` SET `_id` = ?,`id` = ?,`creel` = ?,`species` = ?,`other_species` = ?,`fork_length_mm` = ?,`length_measured` = ?,`weight_g` = ?,`weight_measured` = ?,`cleaned` = ?,`method` = ?,`fishing_from` = ?,`status` = ?,`sex` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreelCatch entity) {
        // Position 1 sets _id to the entity's own _id, the same value bound at position 15, so
        // this adapter never changes the key of the matched row.
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.creel == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.creel);
        }
        if (entity.species == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.species);
        }
        if (entity.otherSpecies == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.otherSpecies);
        }
        if (entity.forkLength == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.forkLength);
        }
        if (entity.lengthMeasured == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.lengthMeasured);
        }
        if (entity.weight == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.weight);
        }
        if (entity.weightMeasured == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.weightMeasured);
        }
        if (entity.cleaned == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.cleaned);
        }
        if (entity.method == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.method);
        }
        if (entity.fishingFrom == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.fishingFrom);
        }
        if (entity.status == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.status);
        }
        if (entity.sex == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.sex);
        }
        // WHERE key. If no row has this _id, the UPDATE matches nothing and completes without
        // error.
        statement.bindLong(15, entity._id);
      }
    };
  }

  // Inserts every entity passed, in array order, each as a new row. If any row violates a table
  // constraint, OR ABORT throws and the exception leaves this method.
  @Override
  public void insertAll(final AnglerCreelCatch... creelCatch) {
    // The arguments are readOnly false and inTransaction true. All entities of one call share a
    // transaction, so an exception partway through leaves none of that call's rows committed.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The adapter binds and steps its insert statement once per element; an empty array inserts
      // nothing.
      __insertAdapterOfAnglerCreelCatch.insert(_connection, creelCatch);
      // The block must return a value; null is returned and discarded because the method is void.
      return null;
    });
  }

  // Blocking delete by _id. Deleting a row that is not there does not raise an error.
  @Override
  public void delete(final AnglerCreelCatch creelCatch) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handle returns the affected row count, which this method drops, so callers cannot tell
      // whether a row was removed.
      __deleteAdapterOfAnglerCreelCatch.handle(_connection, creelCatch);
      return null;
    });
  }

  // Runs the same delete as delete(), but nothing happens at call time. The Completable executes
  // the statement each time it is subscribed and reports a failure through onError instead of
  // throwing it.
  @NonNull
  @Override
  public Completable deleteAsync(final AnglerCreelCatch creelCatch) {
    // The arguments match the blocking delete: a write wrapped in a transaction.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfAnglerCreelCatch.handle(_connection, creelCatch);
      // The block's return type is Kotlin's Unit, so Unit.INSTANCE is returned in place of a
      // result.
      return Unit.INSTANCE;
    });
  }

  // Writes every column of the entity over the stored row with the same _id, nulls included, so a
  // field left null on the entity clears the stored value.
  @Override
  public void update(final AnglerCreelCatch creelCatch) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // A missing row means zero rows changed. The count is discarded, so the call still returns
      // normally.
      __updateAdapterOfAnglerCreelCatch.handle(_connection, creelCatch);
      return null;
    });
  }

  // Returns a list because nothing shown here makes id unique; several rows may share an id, and
  // no match yields an empty list, not null.
  @Override
  public List<AnglerCreelCatch> fetchCreelCatchById(final String id) {
    // The argument is bound, not spliced into the SQL text, so any id string is matched literally.
    final String _sql = "SELECT * FROM AnglerCreelCatch WHERE id = ?";
    // readOnly true and inTransaction false: a plain read with no transaction around the query.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and id = NULL is never true in SQL. A null argument
        // therefore always returns an empty list, even when some rows have a NULL id column.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Column positions are looked up by name once, before stepping through rows.
        // getColumnIndexOrThrow throws if the result set lacks a named column.
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        // Starts empty; if no row matches, this empty list is what the caller receives.
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          // _id is read as a long and narrowed to int, which keeps only the low 32 bits. Round
          // trips are exact only while keys fit in an int.
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          // Each text column is checked with isNull first, so SQL NULL becomes a null field and
          // every other value is read as text.
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so
          // callers should not rely on any particular order.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the loop finishes or a column lookup
        // or step throws.
        _stmt.close();
      }
    });
  }

  // Uses the same row mapping as fetchCreelCatchById but filters on creel instead of id. It
  // returns every catch stored under that creel, or an empty list.
  @Override
  public List<AnglerCreelCatch> fetchCatchesByCreel(final String creelID) {
    final String _sql = "SELECT * FROM AnglerCreelCatch WHERE creel = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null creelID matches no rows, for the same reason as a null id above.
        if (creelID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelID);
        }
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reactive form of fetchCreelCatchById. The Observable runs the query when subscribed and again
  // each time Room sees the AnglerCreelCatch table change, emitting a fresh list every time.
  @NonNull
  @Override
  public Observable<List<AnglerCreelCatch>> fetchCreelCatchByIdAsync(final String id) {
    final String _sql = "SELECT * FROM AnglerCreelCatch WHERE id = ?";
    // The second argument is inTransaction false. The table-name array is what Room watches: a
    // write to any row of AnglerCreelCatch runs this query again, even a write that does not touch
    // rows with this id, so subscribers may receive equal lists one after another.
    return RxRoom.createObservable(__db, false, new String[] {"AnglerCreelCatch"}, (_connection) -> {
      // A new statement is prepared and closed on every run, because the block is invoked anew for
      // each emission.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          // A null id makes every emission an empty list.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reactive form of fetchCatchesByCreel. It watches the same table, so its lists follow the rows
  // for creelId as catches are inserted, updated or deleted.
  @NonNull
  @Override
  public Observable<List<AnglerCreelCatch>> fetchCreelCatchByCreelAsync(final String creelId) {
    final String _sql = "SELECT * FROM AnglerCreelCatch WHERE creel = ?";
    return RxRoom.createObservable(__db, false, new String[] {"AnglerCreelCatch"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null creelId makes every emission an empty list.
        if (creelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelId);
        }
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the catch with the highest _id under creelId as a list of zero or one element, so
  // callers must check for an empty list instead of expecting a single object.
  @Override
  public List<AnglerCreelCatch> fetchMostRecentCatchByCreel(final String creelId) {
    // ORDER BY _id DESC LIMIT 1 picks the largest key. Example: rows with creel "A" and _id 3, 7
    // and 5 give a list holding only the row with _id 7. "Most recent" here means largest _id,
    // which matches insertion order only while new rows receive increasing keys.
    final String _sql = "SELECT * FROM AnglerCreelCatch WHERE creel = ? ORDER BY _id DESC LIMIT 1";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (creelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelId);
        }
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        // Because of LIMIT 1, this loop runs at most once.
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like fetchMostRecentCatchByCreel but across all creels. It returns the single row with the
  // largest _id in the table, or an empty list when the table is empty.
  @Override
  public List<AnglerCreelCatch> fetchMostRecentCatch() {
    final String _sql = "SELECT * FROM AnglerCreelCatch ORDER BY _id DESC LIMIT 1";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The SQL has no placeholder, so nothing is bound before the columns are read.
        final int _columnIndex__id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creel");
        final int _columnIndexOfSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "species");
        final int _columnIndexOfOtherSpecies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_species");
        final int _columnIndexOfForkLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fork_length_mm");
        final int _columnIndexOfLengthMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "length_measured");
        final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_g");
        final int _columnIndexOfWeightMeasured = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight_measured");
        final int _columnIndexOfCleaned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleaned");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final List<AnglerCreelCatch> _result = new ArrayList<AnglerCreelCatch>();
        while (_stmt.step()) {
          final AnglerCreelCatch _item = new AnglerCreelCatch();
          _item._id = (int) (_stmt.getLong(_columnIndex__id));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfCreel)) {
            _item.creel = null;
          } else {
            _item.creel = _stmt.getText(_columnIndexOfCreel);
          }
          if (_stmt.isNull(_columnIndexOfSpecies)) {
            _item.species = null;
          } else {
            _item.species = _stmt.getText(_columnIndexOfSpecies);
          }
          if (_stmt.isNull(_columnIndexOfOtherSpecies)) {
            _item.otherSpecies = null;
          } else {
            _item.otherSpecies = _stmt.getText(_columnIndexOfOtherSpecies);
          }
          if (_stmt.isNull(_columnIndexOfForkLength)) {
            _item.forkLength = null;
          } else {
            _item.forkLength = _stmt.getText(_columnIndexOfForkLength);
          }
          if (_stmt.isNull(_columnIndexOfLengthMeasured)) {
            _item.lengthMeasured = null;
          } else {
            _item.lengthMeasured = _stmt.getText(_columnIndexOfLengthMeasured);
          }
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _item.weight = null;
          } else {
            _item.weight = _stmt.getText(_columnIndexOfWeight);
          }
          if (_stmt.isNull(_columnIndexOfWeightMeasured)) {
            _item.weightMeasured = null;
          } else {
            _item.weightMeasured = _stmt.getText(_columnIndexOfWeightMeasured);
          }
          if (_stmt.isNull(_columnIndexOfCleaned)) {
            _item.cleaned = null;
          } else {
            _item.cleaned = _stmt.getText(_columnIndexOfCleaned);
          }
          if (_stmt.isNull(_columnIndexOfMethod)) {
            _item.method = null;
          } else {
            _item.method = _stmt.getText(_columnIndexOfMethod);
          }
          if (_stmt.isNull(_columnIndexOfFishingFrom)) {
            _item.fishingFrom = null;
          } else {
            _item.fishingFrom = _stmt.getText(_columnIndexOfFishingFrom);
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _item.status = null;
          } else {
            _item.status = _stmt.getText(_columnIndexOfStatus);
          }
          if (_stmt.isNull(_columnIndexOfSex)) {
            _item.sex = null;
          } else {
            _item.sex = _stmt.getText(_columnIndexOfSex);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row in the table. It takes no filter and does not report how many rows were
  // removed.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM AnglerCreelCatch";
    // Runs as a write inside a transaction, like the adapter-based writes, so observers of the
    // table are notified once the delete commits.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the whole DELETE; it yields no rows, so the return value of step
        // is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes all catches whose creel equals creelID. A null creelID deletes nothing, because creel
  // = NULL never matches.
  @Override
  public void deleteCatchByCreelID(final String creelID) {
    final String _sql = "DELETE FROM AnglerCreelCatch WHERE creel =?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (creelID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, creelID);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes by the text id column, not by the _id key that delete() uses. Every row sharing that
  // id is removed, and a null catchID removes nothing.
  @Override
  public void deleteCatchByID(final String catchID) {
    final String _sql = "DELETE FROM AnglerCreelCatch WHERE id =?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catchID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catchID);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports to Room which type converters this DAO needs. Every column here is handled directly as
  // a long or a String, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
