/*
 * Room DAO for the WaterMap table: it inserts entities, deletes one by entity, and lists either
 * all rows or only those whose water column equals a given name.
 */
package com.belmelio.infish.database.watermap;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WaterMapDao {
    @Insert
    void insertAll(WaterMap... items);

    @Delete
    void delete(WaterMap item);

    @Query("SELECT * FROM WaterMap")
    List<WaterMap> fetchAllItems();

    @Query("SELECT * FROM WaterMap WHERE water = :waterName")
    List<WaterMap> fetchForWaterBody(String waterName);
}
