/*
 * Declares the GET that returns the full fishing methods list.
 */
package com.belmelio.infish.web.services.methods;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MethodsAPI {

	@GET("fisheries/api/methods/")
	Call<List<MethodResponse>> getLatestMethods();

}
