/*
 * Retrofit endpoints for an angler's creels under the 2024-02 API path: list, create, partial
 * update and delete. Each is keyed by username and takes the Authorization header from the caller.
 * All return RxJava types so InfishCreelService can run them on io schedulers.
 */
package com.belmelio.infish.web.services.creel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CreelAPI {

    @GET("anglers/api/2024-02/{username}/creel/")
    Observable<List<CreelResponse>> getCreels(@Path("username") String username, @Header("Authorization") String auth);

    @POST("anglers/api/2024-02/{username}/creel/")
    Observable<CreelResponse> createCreelNote(@Path("username") String username, @Header("Authorization") String auth, @Body CreelNote params);

    @PATCH("anglers/api/2024-02/{username}/creel/{creelId}/")
    Observable<CreelResponse> updateCreelNote(@Path("username") String username, @Path("creelId") String creelId, @Header("Authorization") String auth, @Body NoteMessageRequestBody params);

    /**
     * A Completable parses no body. InfishCreelService also treats an HttpException with code 200
     * as success.
     */
    @DELETE("anglers/api/2024-02/{username}/creel/{diaryID}/")
    Completable deleteDiary(@Path("username")  String username, @Path("diaryID") String diaryId, @Header("Authorization") String auth);

}
