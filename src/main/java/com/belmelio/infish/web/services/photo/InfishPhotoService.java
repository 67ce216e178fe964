/*
 * Keeps the angler's creel photos in step between the remote photos API and the local photo table.
 * Each of the three static methods reads the stored licence number and credential, builds an auth
 * header, makes a PhotosAPI proxy from the shared observable client, and subscribes on the io
 * scheduler. The download replaces the local table with the server list. The upload turns a bitmap
 * into a JPEG with EXIF data and inserts the returned row. The delete removes the local row only
 * after the server confirms. Each method hands back its Disposable so the caller can cancel the
 * request.
 */
package com.belmelio.infish.web.services.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.belmelio.infish.database.DatabaseManager;
import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto;
import com.belmelio.infish.utilities.ImageUtilities;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.PreferenceManager;
import com.belmelio.infish.web.InfishAPIClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InfishPhotoService {

    public static Disposable getAnglerImagesFromServer(final Context context,
                                                       final InfishPhotoService.PhotosGetAPICallback callback) {
        // The licence number serves both as the username path segment and, with the credential, as
        // input to the auth header; "0" is the default passed to both getters.
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String authToken = InfishUtilities.getAuthHeader(username, password);
        PhotosAPI client = InfishAPIClient.getObservableClient().create(PhotosAPI.class);
        return client.getPhoto(username, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    // A null or empty list returns before deleteAll, so cached rows survive when
                    // the server reports no photos.
                    if (result == null || result.isEmpty()) {
                        callback.onResponse();
                        return;
                    }
                    // Replace the local photo table with the server's list
                    DatabaseManager.getAnglerCreelPhotoDb(context).deleteAll();
                    for (PhotoResponse res : result) {
                        // Ids arrive as long and are stored as strings, so an id of 42 becomes
                        // "42".
                        AnglerCreelPhoto photoRow = new AnglerCreelPhoto(
                                String.valueOf(res.getId()),
                                String.valueOf(res.getCreelId()),
                                res.getThumbnailURL()
                        );
                        DatabaseManager.getAnglerCreelPhotoDb(context).insertAll(photoRow);
                    }
                    callback.onResponse();
                }, error -> callback.onResponse());
    }

    public static Disposable postAnglerImageToServer(final Context context, Bitmap bitmapPhoto,
                                                            ExifInterface exif,
                                                     AnglerCreel currentCreel,
                                                     final PhotosAPICallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String authToken = InfishUtilities.getAuthHeader(username, password);
        PhotosAPI client = InfishAPIClient.getObservableClient().create(PhotosAPI.class);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compression runs on the calling thread at quality 100, before any network work is
        // subscribed.
        bitmapPhoto.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // A random name is generated for each upload; the same name goes to the EXIF helper and
        // becomes the multipart filename.
        String uniqueFileName = UUID.randomUUID().toString() + ".jpg";
        // The compressed bytes and the original ExifInterface are passed together, because the
        // JPEG that Bitmap.compress writes carries none of the source EXIF tags.
        byte[] byteArray = ImageUtilities.getExifUpdatedImageData(context, stream.toByteArray(),
                                                                  exif, uniqueFileName);
        RequestBody imageRP = RequestBody.create(MediaType.parse("image/jpeg"), byteArray);
        RequestBody creelIdRP = RequestBody.create(MediaType.parse("text/plain"), currentCreel.getId());

        return client.uploadPhoto(username, authToken, MultipartBody.Part.createFormData(
                "image_file", uniqueFileName, imageRP), creelIdRP)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    // A null body counts as a failure, and no local row is written.
                    if (result == null) {
                        callback.onFailed();
                        return;
                    }
                    AnglerCreelPhoto photoRow = new AnglerCreelPhoto(
                            String.valueOf(result.getId()),
                            String.valueOf(result.getCreelId()),
                            result.getThumbnailURL()
                    );

                    // Only the new row is inserted here, with no full resync, so the local table
                    // gains exactly one row per successful upload.
                    DatabaseManager.getAnglerCreelPhotoDb(context).insertAll(photoRow);
                    callback.onSuccessful(photoRow);
                }, error -> callback.onFailed());
    }

    /**
     * Callback used only by the upload, which passes the newly stored row on success.
     */
    public interface PhotosAPICallback {
        void onSuccessful(AnglerCreelPhoto result);
        void onFailed();
    }

    public static Disposable photoDeleteFromServer(final Context context,
                                                   final String photoIDToDelete,
                                                   final PhotosDeleteAPICallback callback) {
        String username = PreferenceManager.getLicenceNumber(context, "0");
        String password = PreferenceManager.getLicenceCredential(context, "0");
        String authToken = InfishUtilities.getAuthHeader(username, password);
        PhotosAPI client = InfishAPIClient.getObservableClient().create(PhotosAPI.class);
        // deletePhoto is a Completable, so the success handler takes no arguments.
        return client.deletePhoto(username, photoIDToDelete, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                    // The local row is removed only after the server accepts the delete; on error
                    // it stays, and the caller receives "failed".
                    DatabaseManager.getAnglerCreelPhotoDb(context).deletePhotoByID(photoIDToDelete);
                    callback.onResponse("success");
                }, error -> callback.onResponse("failed"));
    }

    /**
     * Callback for the delete; the result string is "success" or "failed".
     */
    public interface PhotosDeleteAPICallback {
        void onResponse(String result);
    }

    /**
     * Callback for the download; it fires with no arguments on success, on an empty result and on
     * error alike.
     */
    public interface PhotosGetAPICallback {
        void onResponse();
    }
}
