/*
 * Declares Room access for photo rows, looked up by creel id or thumbnail URL. The List queries
 * run synchronously, while fetchPhotosByCreelAsync emits a creel's photos again after each change
 * to the table until it is cancelled.
 */
package com.belmelio.infish.database.angler.creelphoto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface AnglerCreelPhotoDao {
    @Query("SELECT * FROM AnglerCreelPhoto")
    List<AnglerCreelPhoto> fetchAllItems();

    @Query("SELECT * FROM AnglerCreelPhoto WHERE creel_id = :creelID")
    List<AnglerCreelPhoto> fetchPhotosByCreel(String creelID);

    @Query("SELECT * FROM AnglerCreelPhoto WHERE creel_id = :creelId")
    Flowable<List<AnglerCreelPhoto>> fetchPhotosByCreelAsync(String creelId);

    /**
     * Returns whole rows, not just ids, and may return several rows when more than one photo
     * shares the URL.
     */
    @Query("SELECT * FROM AnglerCreelPhoto WHERE thumbnail_url = :photoURL")
    List<AnglerCreelPhoto> fetchPhotoIDByURL(String photoURL);

    @Insert
    void insertAll(AnglerCreelPhoto... creelPhotos);

    @Delete
    void delete(AnglerCreelPhoto creelPhotoByIds);

    @Update
    void update(AnglerCreelPhoto creelPhotoByIds);

    @Query("DELETE FROM AnglerCreelPhoto WHERE id = :id")
    void deletePhotoByID(String id);

    @Query("DELETE FROM AnglerCreelPhoto")
    void deleteAll();
}
