/*
 * Loads stocking rows for one water, or for the last year when water is null, and hands them to a
 * StockingDbCallback on a background thread. fetchStockingByWater runs one blocking query on a new
 * thread. fetchStockingByWaterAsync subscribes to a table-watching Observable, so its callback
 * fires again after each change to the Stocking table until the returned Disposable is disposed.
 */
package com.belmelio.infish.database.stocking;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class StockingDBHelper {

    public static void fetchStockingByWater(StockingDbCallback fetchCallback, Context context, String water) {
        // Make DB request in background thread
        new Thread(() -> {
            List<Stocking> stockingList = (water == null) ? DatabaseManager.getStockingDb(context).fetchItemsWithinPreviousYear() // No water given: fetch the previous year
            : DatabaseManager.getStockingDb(context).fetchStockingByWater(water);
            // The callback runs on this worker thread, not the caller's, so any UI work inside it
            // must be posted elsewhere.
            fetchCallback.onFetched(stockingList);
        }).start();
    }

    public static Disposable fetchStockingByWaterAsync(StockingDbCallback fetchCallback, Context context, String water) {
        StockingDao stockingDao = DatabaseManager.getStockingDb(context);

        if (water == null) { // No water given: fetch the previous year
            return stockingDao.fetchItemsWithinPreviousYearAsync()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()) // Observe on background thread
                    .subscribe(fetchCallback::onFetched);
        } else {
            return stockingDao.fetchStockingByWaterAsync(water)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()) // Observe on background thread
                    .subscribe(fetchCallback::onFetched);
        }
    }

    public static interface StockingDbCallback {
        void onFetched(List<Stocking> stockingList);
    }

}
