/*
 * Declares the relative GET request whose JSON list is converted straight into WaterMap objects,
 * with no separate response type.
 */
package com.belmelio.infish.web.services.watermaps;

import com.belmelio.infish.database.watermap.WaterMap;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WaterMapsAPI {
    @GET("fisheries/api/watermaps/")
    Call<List<WaterMap>> getLatestWaterMaps();
}
