/*
 * Room generates the implementation of this DAO for the waterbody table. Synchronous methods block
 * the calling thread. The Observable and Flowable variants run their query again and emit a fresh
 * list whenever the table changes. Lookups by pk, region or name return lists, which are empty
 * when nothing matches; pk is not unique, so a pk lookup can return more than one row.
 */
package com.belmelio.infish.database.waterbody;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface WaterBodyDao {

    /**
     * New entities have _id 0, so they are always inserted as new rows and never replace existing
     * ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(WaterBody... waterBodies);

    @Delete
    void delete(WaterBody waterBody);

    @Query("DELETE FROM waterbody")
    void deleteAll();

    @Query("SELECT * FROM waterbody")
    List<WaterBody> fetchAllItems();

    @Query("SELECT * FROM waterbody")
    Observable<List<WaterBody>> fetchAllItemsAsync();

    @Query("SELECT * FROM waterbody WHERE pk = :pk")
    List<WaterBody> fetchWaterBodyByPK(String pk);

    @Query("SELECT * FROM waterbody WHERE pk = :pk")
    Flowable<List<WaterBody>> getWaterBodyByPKAsync(String pk);

    @Query("SELECT * FROM waterbody WHERE region = :region")
    List<WaterBody> fetchWaterBodiesByRegion(String region);

    @Query("SELECT * FROM waterbody WHERE name = :name")
    List<WaterBody> fetchWaterFilteredByName(String name);

    /**
     * SQLite ignores case in table names, so "waterBody" is the same table as "waterbody".
     */
    @Query("SELECT * FROM waterBody WHERE name = :name AND angler_access = :angler_access")
    List<WaterBody> fetchWaterFilteredByNameAndMedia(String name, String angler_access);

}
