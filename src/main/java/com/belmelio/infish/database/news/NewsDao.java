/*
 * Declares the Room operations on the News table: bulk insert, delete and update of given
 * entities, clearing the table, and full listings and id lookups sorted by publish descending. The
 * reads come both as blocking Lists and as RxJava Observables.
 */
package com.belmelio.infish.database.news;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface NewsDao {
    @Insert
    void insertAll(News... newss);

    @Delete
    void delete(News news);

    @Query("DELETE FROM News")
    void deleteAll();

    @Update
    void update(News news);

    @Query("SELECT * FROM News ORDER BY publish DESC")
    List<News> fetchAllItems();

    @Query("SELECT * FROM News WHERE id = :pk ORDER BY publish DESC")
    List<News> findByPk(String pk);

    @Query("SELECT * FROM News ORDER BY publish DESC")
    Observable<List<News>> fetchAllItemsAsync();

    @Query("SELECT * FROM News WHERE id = :pk ORDER BY publish DESC")
    Observable<List<News>> fetchNewsItem(String pk);
}
