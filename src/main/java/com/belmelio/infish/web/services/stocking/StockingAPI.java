/*
 * Declares the GET request, relative to the client's base URL, that lists stock records.
 */
package com.belmelio.infish.web.services.stocking;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StockingAPI {
    @GET("fisheries/api/stocking/")
    Call<List<StockResponse>> getLatestStocks();
}
