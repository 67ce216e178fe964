/*
 * Retrofit endpoints for catch data. A GET with no Authorization parameter returns the catch
 * matrix list as a Call. RxJava Observables create or replace one catch under an angler's account.
 */
package com.belmelio.infish.web.services.catchmatrix;

import com.belmelio.infish.web.services.creel.CreelCatchResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CatchAPI {

    @GET("fisheries/api/catch/")
    Call<List<CatchResponse>> getLatestCatches();

    /**
     * params is typed Object, so either CatchWithSpeciesRequest or CatchWithOtherSpeciesRequest
     * can be passed as the body.
     */
    @POST("anglers/api/{username}/catch/")
    Observable<CreelCatchResponse> createCatch(@Path("username") String username, @Header("Authorization") String auth, @Body Object params);

    @PUT("anglers/api/{username}/catch/{catchId}/")
    Observable<CreelCatchResponse> updateCatch(@Path("username") String username, @Path("catchId") String catchId, @Header("Authorization") String auth, @Body Object params);


}
