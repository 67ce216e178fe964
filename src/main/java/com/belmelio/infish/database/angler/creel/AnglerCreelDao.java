/*
 * Declares the Room queries over the AnglerCreel table that the rest of the app reads and writes
 * through, covering listing, lookup, insert, update and deletion.
 */
package com.belmelio.infish.database.angler.creel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface AnglerCreelDao {

    /**
     * Emits a fresh list each time the AnglerCreel table changes. Dates and times compare as
     * stored text.
     */
    @Query("SELECT * FROM AnglerCreel ORDER BY trip_date DESC, start_time DESC")
    Observable<List<AnglerCreel>> getAllCreelsAsync();

    @Query("SELECT * FROM AnglerCreel ORDER BY trip_date DESC")
    List<AnglerCreel> fetchSummaryItems();

    /**
     * Matches the text id, not the _id key, so several rows or none may come back.
     */
    @Query("SELECT * FROM AnglerCreel WHERE id = :id ORDER BY trip_date DESC, start_time DESC")
    List<AnglerCreel> fetchCreelByID(String id);

    /**
     * A constraint violation throws and aborts the batch. An _id of 0 lets SQLite assign one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(AnglerCreel... anglerCreels);

    @Delete
    void delete(AnglerCreel creel);

    @Update
    void update(AnglerCreel creel);

    @Query("DELETE FROM AnglerCreel")
    void deleteAll();

    @Query("DELETE FROM AnglerCreel WHERE id = :id")
    void deleteCreelByID(String id);
}
