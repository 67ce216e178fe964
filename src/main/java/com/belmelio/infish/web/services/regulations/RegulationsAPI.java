/*
 * Retrofit interface for the public regulations list; the call takes no auth header or path
 * arguments.
 */
package com.belmelio.infish.web.services.regulations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegulationsAPI {
    @GET("fisheries/api/regs/")
    Call<List<RegulationResponse>> getLatestRegulations();
}
