/*
 * Declares the Room operations on the MethodMatrix table, implemented by MethodMatrixDao_Impl:
 * inserts, plus deletes and updates matched by _id, plus lookups that return lists.
 */
package com.belmelio.infish.database.methodsmatrix;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MethodMatrixDao {

    /**
     * ABORT makes an insert whose _id is already in use fail with an exception instead of
     * replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(MethodMatrix... items);

    @Delete
    void delete(MethodMatrix item);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(MethodMatrix item);

    @Query("SELECT * FROM MethodMatrix")
    public List<MethodMatrix> fetchAllItems();

    @Query("SELECT * FROM MethodMatrix WHERE pk = :key")
    public List<MethodMatrix> fetchMethodMatrixByPK(String key);

    @Query("SELECT * FROM MethodMatrix WHERE id_string = :key")
    public List<MethodMatrix> fetchMethodMatrixByIdString(String key);

    @Query("DELETE FROM MethodMatrix")
    public void deleteAll();
}
