/*
 * Retrofit interface for the per-angler photo endpoints. Each one is addressed by the username
 * path segment and authenticated by an Authorization header. Upload and list return Observables
 * that the service subscribes to on io. Delete returns a Completable, because no body is read.
 */
package com.belmelio.infish.web.services.photo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface PhotosAPI {
    /**
     * A multipart POST. The image part carries its own form name and filename, while the creel id
     * part takes its name from the Part annotation.
     */
    @Multipart
    @POST("anglers/api/{username}/photos/")
    Observable<PhotoResponse> uploadPhoto(@Path("username") String userId,
                                       @Header("Authorization") String authToken,
                                       @Part MultipartBody.Part imagePartBody,
                                       @Part("creel_id") RequestBody creelPartBody);

    /**
     * The list call hits the same path as the upload, with GET, and yields the whole photo list in
     * one emission.
     */
    @GET("anglers/api/{username}/photos/")
    Observable<List<PhotoResponse>> getPhoto(@Path("username") String userId,
                                             @Header("Authorization") String authToken);

    /**
     * With the RxJava adapter, the Completable completes on a 2xx response and errors otherwise,
     * which drives the service's success and failure branches.
     */
    @DELETE("anglers/api/{username}/photos/{photoID}/")
    Completable deletePhoto(@Path("username") String userId,
                            @Path("photoID") String photoID,
                            @Header("Authorization") String authToken);
}
