/*
 * Retrofit interface for the public species list, fetched with no auth header or path arguments.
 */
package com.belmelio.infish.web.services.species;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SpeciesAPI {
    @GET("fisheries/api/species/")
    Call<List<SpeciesResponse>> getLatestSpecies();
}
