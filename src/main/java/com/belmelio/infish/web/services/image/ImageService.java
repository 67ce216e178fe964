/*
 * Declares a Retrofit GET that takes a full URL and emits the raw response body once.
 */
package com.belmelio.infish.web.services.image;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ImageService {

	@SuppressWarnings("unused")
	@GET
	Observable<ResponseBody> downloadImage(@Url String url);

}
