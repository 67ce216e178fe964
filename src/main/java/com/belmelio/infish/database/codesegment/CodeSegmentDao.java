/*
 * Room access interface for the CodeSegment table. It inserts, deletes and updates by entity,
 * reads all rows, rows with a given id, or rows whose body matches a LIKE pattern, and clears the
 * table.
 */
package com.belmelio.infish.database.codesegment;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CodeSegmentDao {
    @Insert
    void insertAll(CodeSegment... codeSegment);

    @Delete
    void delete(CodeSegment codeSegment);

    @Update
    void update(CodeSegment codeSegment);

    @Query("SELECT * FROM CodeSegment")
    List<CodeSegment> fetchAllItems();

    @Query("SELECT * FROM CodeSegment WHERE id = :pk")
    List<CodeSegment> findByPk(String pk);

    @Query("SELECT * FROM CodeSegment WHERE body LIKE :searchTerm")
    List<CodeSegment> fetchFilteredItems(String searchTerm);

    @Query("DELETE FROM CodeSegment")
    void deleteAll();
}
