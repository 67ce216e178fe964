/*
 * Declares the Room operations on the Stocking table: deleting one row or all, bulk inserting, and
 * reading rows newest first (all of them, one water's, or those from the last year), with
 * Observable variants that re-emit when the table changes.
 */
package com.belmelio.infish.database.stocking;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface StockingDao {
    @Delete
    void delete(Stocking stocking);

    @Query("DELETE FROM Stocking")
    void deleteAll();

    @Query("SELECT * FROM Stocking ORDER BY stock_date DESC")
    List<Stocking> fetchAllItems();

    /**
     * strftime yields NULL for unparseable dates, so such rows never pass this filter.
     */
    @Query("SELECT * FROM Stocking WHERE strftime('%s', stock_date) >= strftime('%s', 'now', '-1 year') ORDER BY stock_date DESC")
    List<Stocking> fetchItemsWithinPreviousYear();

    @Query("SELECT * FROM Stocking WHERE strftime('%s', stock_date) >= strftime('%s', 'now', '-1 year') ORDER BY stock_date DESC")
    Observable<List<Stocking>> fetchItemsWithinPreviousYearAsync();

    @Query("SELECT * FROM Stocking WHERE water = :water ORDER BY stock_date DESC")
    List<Stocking> fetchStockingByWater(String water);

    @Query("SELECT * FROM Stocking WHERE water = :water ORDER BY stock_date DESC")
    Observable<List<Stocking>> fetchStockingByWaterAsync(String water);

    @Insert
    void insertAll(Stocking... stocking);
}
