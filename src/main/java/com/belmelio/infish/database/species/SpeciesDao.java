/*
 * Room DAO for the Species table. The list queries sort by name, and fetchSpeciesByIdAsync returns
 * an RxJava Observable instead of running the query at once.
 */
package com.belmelio.infish.database.species;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface SpeciesDao {
    @Insert
    void insertAll(Species... item);

    @Delete
    void delete(Species species);

    @Query("SELECT * FROM Species ORDER BY name ASC")
    List<Species> fetchAllItems();

    @Query("SELECT * FROM Species WHERE name = :inputText ORDER BY name ASC")
    List<Species> fetchSpeciesByName(String inputText);

    /**
     * pk is passed in as a String, although rows carry it as an int.
     */
    @Query("SELECT * FROM Species WHERE pk = :pk ORDER BY name ASC")
    Observable<List<Species>> fetchSpeciesByIdAsync(String pk);

    @Query("DELETE FROM Species")
    void deleteAll();
}
