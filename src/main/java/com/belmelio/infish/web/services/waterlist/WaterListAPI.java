/*
 * Declares the GET request, relative to the client's base URL, that lists the waters.
 */
package com.belmelio.infish.web.services.waterlist;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WaterListAPI {
    @GET("fisheries/api/waters/")
    Call<List<WaterResponse>> getLatestWaterList();
}
