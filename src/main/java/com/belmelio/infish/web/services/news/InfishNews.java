/*
 * Declares the Retrofit request for news items, filtered to those whose publish value is on or
 * after a given date.
 */
package com.belmelio.infish.web.services.news;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InfishNews {
    @GET("api/news/")
    Call<List<NewsResponse>> getLatestNews(@Query("publish__gte") String latestDate);
}
