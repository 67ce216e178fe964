/*
 * Declares the authenticated DELETE that removes one catch; InfishCatchService fills the username
 * segment with the licence number and ignores the reply body.
 */
package com.belmelio.infish.web.services.fishcatch;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface FishCatchAPI {

	@DELETE("anglers/api/{username}/catch/{catchID}/")
	Call<ResponseBody> deleteCatch(@Path("username") String username,
                                           @Path("catchID") String catchID,
                                           @Header("Authorization") String authString);

}
