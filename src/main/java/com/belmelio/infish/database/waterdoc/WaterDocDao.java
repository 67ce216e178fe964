/*
 * Room data access for the water_doc table: fetch every row or rows by id, insert with overwrite
 * on key conflict, and delete one row or all of them.
 */
package com.belmelio.infish.database.waterdoc;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WaterDocDao {
    @Query("SELECT * FROM water_doc")
    List<WaterDoc> fetchAllItems();

    @Query("SELECT * FROM water_doc WHERE id = :waterId")
    List<WaterDoc> fetchWaterDocByWater(String waterId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(WaterDoc... waterDoc);

    /**
     * Room finds the row to delete by the entity's primary key.
     */
    @Delete
    void delete(WaterDoc waterDoc);

    @Query("DELETE FROM water_doc")
    void deleteAll();
}
