/*
 * Room DAO for the Regulations table: insert, delete by entity, fetch all rows or those with an
 * exact water match, and clear. RegulationsDao_Impl carries out each call.
 */
package com.belmelio.infish.database.regulations;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RegulationsDao {
    @Insert
    void insertAll(Regulation... item);

    @Delete
    void delete(Regulation item);

    @Query("SELECT * FROM Regulations")
    List<Regulation> fetchAllItems();

    @Query("SELECT * FROM Regulations WHERE water = :inputText")
    List<Regulation> fetchRegulationsByWater(String inputText);

    @Query("DELETE FROM Regulations")
    void deleteAll();
}
