/*
 * Loads every stored angler creel with its related rows and hands the results to a callback.
 * fetchCreelDetails subscribes to the creel query on an io thread and builds one AnglerCreelDetail
 * per creel by querying catches, photos and the water body. It then loads all species and calls
 * the callback with both lists. The returned Disposable lets the caller stop the work.
 */
package com.belmelio.infish.database.angler;

import android.content.Context;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creel.AnglerCreelDao;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDao;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhotoDao;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.database.species.SpeciesDao;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.database.waterbody.WaterBodyDao;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnglerCreelDetailsHelper {

    public interface CreelDetailCallback {
        void onCreelDetailsLoaded(List<AnglerCreelDetail> details, List<Species> species);
    }

    public static Disposable fetchCreelDetails(Context context, CreelDetailCallback callback) {
        AnglerCreelDao creelDao = DatabaseManager.getAnglerCreelDb(context);
        AnglerCreelCatchDao catchDao = DatabaseManager.getAnglerCreelCatchDb(context);
        AnglerCreelPhotoDao photoDao = DatabaseManager.getAnglerCreelPhotoDb(context);
        WaterBodyDao waterBodyDao = DatabaseManager.getWaterBodyDb(context);

        // Fetch creel details in background with RxJava
        return creelDao.getAllCreelsAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(creels -> {
                    List<AnglerCreelDetail> detailList = new ArrayList<>();

                    // Build creel detail list
                    for (AnglerCreel anglerCreel : creels) {
                        AnglerCreelDetail detail = new AnglerCreelDetail(anglerCreel);

                        List<AnglerCreelCatch> creelCatches = catchDao.fetchCatchesByCreel(anglerCreel.getId());
                        // A null result leaves the detail's initial empty list in place rather
                        // than storing null.
                        if (creelCatches != null) {
                            detail.setCreelCatchList(creelCatches);
                        }

                        List<AnglerCreelPhoto> photos = photoDao.fetchPhotosByCreel(anglerCreel.getId());
                        if (photos != null) {
                            detail.setPhotoList(photos);
                        }

                        String waterBodyID = anglerCreel.getLocation();
                        // The location may be absent or hold the text "null". Both cases skip the
                        // lookup, so getWaterName falls back to the creel's other location.
                        if (waterBodyID != null && !waterBodyID.equals("null")) {
                            List<WaterBody> waterBodies = waterBodyDao.fetchWaterBodyByPK(waterBodyID);
                            if (waterBodies != null && !waterBodies.isEmpty()) {
                                // Takes the first row when the key matches several.
                                detail.setWaterBody(waterBodies.get(0));
                            }
                        }

                        detailList.add(detail);
                    }

                    // Fetch species list
                    SpeciesDao speciesDao = DatabaseManager.getSpeciesDb(context);
                    // Queried once after the loop, not once per creel.
                    List<Species> speciesList = speciesDao.fetchAllItems();

                    // Send callback
                    callback.onCreelDetailsLoaded(detailList, speciesList);
                }, error -> {
                    // Send empty lists on error
                    callback.onCreelDetailsLoaded(new ArrayList<>(), new ArrayList<>());
                });
    }
}
