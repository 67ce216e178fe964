/*
 * Declares the Retrofit request that fetches one angler's profile by username, with the
 * Authorization header built by the caller.
 */
package com.belmelio.infish.web.services.angler;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface AnglerAPI {

    @GET("anglers/api/2020-06/anglers/{username}/")
    Call<AnglerResponse> getAnglerProfile(@Path("username") String username, @Header("Authorization") String auth);

}
