/*
 * Declares the Room access contract for the CatchMatrix table. It offers inserts and updates that
 * abort on constraint conflicts, deletion of one entity by its primary key, and clearing of the
 * whole table. Three reads return lists: all rows, rows matched on pk, and rows matched on
 * id_string.
 */
package com.belmelio.infish.database.catchmatrix;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CatchMatrixDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(CatchMatrix... catchMatrix);

    @Delete
    void delete(CatchMatrix catchMatrix);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(CatchMatrix catchMatrix);

    @Query("SELECT * FROM CatchMatrix")
    List<CatchMatrix> fetchAllItems();

    /**
     * Returns a list, so rows sharing a pk all come back, and no match gives an empty list.
     */
    @Query("SELECT * FROM CatchMatrix WHERE pk = :inputText")
    List<CatchMatrix> fetchCatchMatrixByPK(String inputText);

    @Query("SELECT * FROM CatchMatrix WHERE id_string = :inputText")
    List<CatchMatrix> fetchCatchMatrixByIdString(String inputText);

    @Query("DELETE FROM CatchMatrix")
    void deleteAll();
}
