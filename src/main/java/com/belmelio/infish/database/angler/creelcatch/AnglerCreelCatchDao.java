/*
 * Declares the Room queries and writes for the catch table, and Room generates the implementation.
 * The List methods run synchronously on the calling thread. The Observable queries emit the
 * current rows and then emit again whenever the table changes, and deleteAsync deletes only once
 * it is subscribed.
 */
package com.belmelio.infish.database.angler.creelcatch;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface AnglerCreelCatchDao {

    @Query("SELECT * FROM AnglerCreelCatch WHERE creel = :creelID")
    List<AnglerCreelCatch> fetchCatchesByCreel(String creelID);

    @Query("SELECT * FROM AnglerCreelCatch WHERE creel = :creelID")
    Observable<List<AnglerCreelCatch>> fetchCreelCatchByCreelAsync(String creelID);

    @Query("SELECT * FROM AnglerCreelCatch where id = :catchID")
    List<AnglerCreelCatch> fetchCreelCatchById(String catchID);

    @Query("SELECT * FROM AnglerCreelCatch where id = :catchID")
    Observable<List<AnglerCreelCatch>> fetchCreelCatchByIdAsync(String catchID);

    /**
     * Returns the catch with the highest id within one creel as a list of at most one row, which
     * is empty when the creel has no catches.
     */
    @Query("SELECT * FROM AnglerCreelCatch WHERE creel = :creelID ORDER BY id DESC LIMIT 1")
    List<AnglerCreelCatch> fetchMostRecentCatchByCreel(String creelID);

    @Query("SELECT * FROM AnglerCreelCatch ORDER BY id DESC LIMIT 1")
    List<AnglerCreelCatch> fetchMostRecentCatch();

    /**
     * Uses Room's default conflict rule, which aborts and throws if a row conflicts with one
     * already stored.
     */
    @Insert
    void insertAll(AnglerCreelCatch... creelCatches);

    @Delete
    void delete(AnglerCreelCatch creelCatchByIds);
    
    @Delete
    Completable deleteAsync(AnglerCreelCatch creelCatchByIds);

    @Update
    void update(AnglerCreelCatch creelCatch);

    @Query("DELETE FROM AnglerCreelCatch WHERE creel = :creelID")
    void deleteCatchByCreelID(String creelID);

    @Query("DELETE FROM AnglerCreelCatch WHERE id = :id")
    void deleteCatchByID(String id);

    @Query("DELETE FROM AnglerCreelCatch")
    void deleteAll();
}
