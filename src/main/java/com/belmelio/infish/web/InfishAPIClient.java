package com.belmelio.infish.web;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients for the inFish server. The base URL is the production server unless
 * the system property {@link #BASE_URL_PROPERTY} names another (a run or a test sets it to the local
 * stand-in server). Callbacks of {@code Call}s are delivered on the main looper, since the callers
 * touch views in them.
 */
public class InfishAPIClient {
    public static final String DEFAULT_BASE_URL = "https://www.ifs.tas.gov.au/";
    public static final String BASE_URL_PROPERTY = "infish.api.baseUrl";

    /**
     * One shared OkHttpClient, so every Retrofit instance uses the same connection pool and
     * threads.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    public static String getBaseUrl() {
        // The property is read on every build, so a client built after it is set uses the new
        // value.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit rejects a base URL without a trailing "/", so one is added when missing.
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit.Builder builder() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(httpClient)
                .callbackExecutor(mainHandler::post);
    }

    public static Retrofit getClient() {
        return builder().addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static Retrofit getObservableClient() {
        return builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getStringClient() {
        return builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
