package com.belmelio.infish.database.angler.creel;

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

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
public final class AnglerCreelDao_Impl implements AnglerCreelDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AnglerCreel> __insertAdapterOfAnglerCreel;

  private final EntityDeleteOrUpdateAdapter<AnglerCreel> __deleteAdapterOfAnglerCreel;

  private final EntityDeleteOrUpdateAdapter<AnglerCreel> __updateAdapterOfAnglerCreel;

  public AnglerCreelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAnglerCreel = new EntityInsertAdapter<AnglerCreel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `AnglerCreel` (`_id`,`id`,`trip_date`,`start_time`,`end_time`,`latitude`,`longitude`,`location`,`other_location`,`method`,`fishing_from`,`no_catch_confirmed`,`note_message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreel entity) {
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.tripDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.tripDate);
        }
        if (entity.startTime == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.startTime);
        }
        if (entity.endTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.endTime);
        }
        if (entity.latitude == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.longitude);
        }
        if (entity.location == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.location);
        }
        if (entity.otherLocation == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.otherLocation);
        }
        if (entity.method == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.method);
        }
        if (entity.fishingFrom == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.fishingFrom);
        }
        if (entity.noCatchConfirmed == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.noCatchConfirmed);
        }
        if (entity.noteMessage == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.noteMessage);
        }
      }
    };
    this.__deleteAdapterOfAnglerCreel = new EntityDeleteOrUpdateAdapter<AnglerCreel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AnglerCreel` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreel entity) {
        statement.bindLong(1, entity._id);
      }
    };
    this.__updateAdapterOfAnglerCreel = new EntityDeleteOrUpdateAdapter<AnglerCreel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `AnglerCreel` SET `_id` = ?,`id` = ?,`trip_date` = ?,`start_time` = ?,`end_time` = ?,`latitude` = ?,`longitude` = ?,`location` = ?,`other_location` = ?,`method` = ?,`fishing_from` = ?,`no_catch_confirmed` = ?,`note_message` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnglerCreel entity) {
        statement.bindLong(1, entity._id);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.id);
        }
        if (entity.tripDate == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.tripDate);
        }
        if (entity.startTime == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.startTime);
        }
        if (entity.endTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.endTime);
        }
        if (entity.latitude == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.longitude);
        }
        if (entity.location == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.location);
        }
        if (entity.otherLocation == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.otherLocation);
        }
        if (entity.method == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.method);
        }
        if (entity.fishingFrom == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.fishingFrom);
        }
        if (entity.noCatchConfirmed == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.noCatchConfirmed);
        }
        if (entity.noteMessage == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.noteMessage);
        }
        statement.bindLong(14, entity._id);
      }
    };
  }

  @Override
  public void insertAll(final AnglerCreel... anglerCreels) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAnglerCreel.insert(_connection, anglerCreels);
      return null;
    });
  }

  @Override
  public void delete(final AnglerCreel creel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfAnglerCreel.handle(_connection, creel);
      return null;
    });
  }

  @Override
  public void update(final AnglerCreel creel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAnglerCreel.handle(_connection, creel);
      return null;
    });
  }

  @Override
  public List<AnglerCreel> fetchSummaryItems() {
    final String _sql = "SELECT * FROM AnglerCreel ORDER BY trip_date DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOf_idPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTripDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_date");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfOtherLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_location");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfNoCatchConfirmed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "no_catch_confirmed");
        final int _columnIndexOfNoteMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_message");
        final List<AnglerCreel> _result = new ArrayList<AnglerCreel>();
        while (_stmt.step()) {
          final AnglerCreel _item;
          _item = new AnglerCreel();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_idPk));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfTripDate)) {
            _item.tripDate = null;
          } else {
            _item.tripDate = _stmt.getText(_columnIndexOfTripDate);
          }
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _item.startTime = null;
          } else {
            _item.startTime = _stmt.getText(_columnIndexOfStartTime);
          }
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _item.endTime = null;
          } else {
            _item.endTime = _stmt.getText(_columnIndexOfEndTime);
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.latitude = null;
          } else {
            _item.latitude = _stmt.getText(_columnIndexOfLatitude);
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _item.longitude = null;
          } else {
            _item.longitude = _stmt.getText(_columnIndexOfLongitude);
          }
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _item.location = null;
          } else {
            _item.location = _stmt.getText(_columnIndexOfLocation);
          }
          if (_stmt.isNull(_columnIndexOfOtherLocation)) {
            _item.otherLocation = null;
          } else {
            _item.otherLocation = _stmt.getText(_columnIndexOfOtherLocation);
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
          if (_stmt.isNull(_columnIndexOfNoCatchConfirmed)) {
            _item.noCatchConfirmed = null;
          } else {
            _item.noCatchConfirmed = _stmt.getText(_columnIndexOfNoCatchConfirmed);
          }
          if (_stmt.isNull(_columnIndexOfNoteMessage)) {
            _item.noteMessage = null;
          } else {
            _item.noteMessage = _stmt.getText(_columnIndexOfNoteMessage);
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
  public List<AnglerCreel> fetchCreelByID(final String id) {
    final String _sql = "SELECT * FROM AnglerCreel WHERE id = ? ORDER BY trip_date DESC, start_time DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOf_idPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTripDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_date");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfOtherLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_location");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfNoCatchConfirmed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "no_catch_confirmed");
        final int _columnIndexOfNoteMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_message");
        final List<AnglerCreel> _result = new ArrayList<AnglerCreel>();
        while (_stmt.step()) {
          final AnglerCreel _item;
          _item = new AnglerCreel();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_idPk));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfTripDate)) {
            _item.tripDate = null;
          } else {
            _item.tripDate = _stmt.getText(_columnIndexOfTripDate);
          }
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _item.startTime = null;
          } else {
            _item.startTime = _stmt.getText(_columnIndexOfStartTime);
          }
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _item.endTime = null;
          } else {
            _item.endTime = _stmt.getText(_columnIndexOfEndTime);
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.latitude = null;
          } else {
            _item.latitude = _stmt.getText(_columnIndexOfLatitude);
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _item.longitude = null;
          } else {
            _item.longitude = _stmt.getText(_columnIndexOfLongitude);
          }
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _item.location = null;
          } else {
            _item.location = _stmt.getText(_columnIndexOfLocation);
          }
          if (_stmt.isNull(_columnIndexOfOtherLocation)) {
            _item.otherLocation = null;
          } else {
            _item.otherLocation = _stmt.getText(_columnIndexOfOtherLocation);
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
          if (_stmt.isNull(_columnIndexOfNoCatchConfirmed)) {
            _item.noCatchConfirmed = null;
          } else {
            _item.noCatchConfirmed = _stmt.getText(_columnIndexOfNoCatchConfirmed);
          }
          if (_stmt.isNull(_columnIndexOfNoteMessage)) {
            _item.noteMessage = null;
          } else {
            _item.noteMessage = _stmt.getText(_columnIndexOfNoteMessage);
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
  public Observable<List<AnglerCreel>> getAllCreelsAsync() {
    final String _sql = "SELECT * FROM AnglerCreel ORDER BY trip_date DESC, start_time DESC";
    return RxRoom.createObservable(__db, false, new String[] {"AnglerCreel"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOf_idPk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTripDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_date");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfOtherLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other_location");
        final int _columnIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
        final int _columnIndexOfFishingFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fishing_from");
        final int _columnIndexOfNoCatchConfirmed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "no_catch_confirmed");
        final int _columnIndexOfNoteMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_message");
        final List<AnglerCreel> _result = new ArrayList<AnglerCreel>();
        while (_stmt.step()) {
          final AnglerCreel _item;
          _item = new AnglerCreel();
          _item._id = (int) (_stmt.getLong(_columnIndexOf_idPk));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _stmt.getText(_columnIndexOfId);
          }
          if (_stmt.isNull(_columnIndexOfTripDate)) {
            _item.tripDate = null;
          } else {
            _item.tripDate = _stmt.getText(_columnIndexOfTripDate);
          }
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _item.startTime = null;
          } else {
            _item.startTime = _stmt.getText(_columnIndexOfStartTime);
          }
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _item.endTime = null;
          } else {
            _item.endTime = _stmt.getText(_columnIndexOfEndTime);
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _item.latitude = null;
          } else {
            _item.latitude = _stmt.getText(_columnIndexOfLatitude);
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _item.longitude = null;
          } else {
            _item.longitude = _stmt.getText(_columnIndexOfLongitude);
          }
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _item.location = null;
          } else {
            _item.location = _stmt.getText(_columnIndexOfLocation);
          }
          if (_stmt.isNull(_columnIndexOfOtherLocation)) {
            _item.otherLocation = null;
          } else {
            _item.otherLocation = _stmt.getText(_columnIndexOfOtherLocation);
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
          if (_stmt.isNull(_columnIndexOfNoCatchConfirmed)) {
            _item.noCatchConfirmed = null;
          } else {
            _item.noCatchConfirmed = _stmt.getText(_columnIndexOfNoCatchConfirmed);
          }
          if (_stmt.isNull(_columnIndexOfNoteMessage)) {
            _item.noteMessage = null;
          } else {
            _item.noteMessage = _stmt.getText(_columnIndexOfNoteMessage);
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
    final String _sql = "DELETE FROM AnglerCreel";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteCreelByID(final String id) {
    final String _sql = "DELETE FROM AnglerCreel WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
