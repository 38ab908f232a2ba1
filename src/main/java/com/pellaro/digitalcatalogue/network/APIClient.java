package com.pellaro.digitalcatalogue.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit clients for a given base URL, converting bodies with Gson and delivering every
 * callback on the main thread.
 */
public class APIClient {
    public static String CONFIG_BASE_URL = "http://127.0.0.1:8080/config/";

    public static Retrofit getClient(String url) {
        // Callbacks are posted to this main-looper Handler, which is why callers can set LiveData
        // values directly; url must end in / or Retrofit's builder throws.
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
