/*
 * The one Retrofit client that the screens share. The tips server's base URL is the system
 * property tips.url; by default it is the tips server stand-in on this machine.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;
    private final Api api;

    private RetrofitClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tips.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit hands callbacks to the main thread by itself only on Dalvik; the
                // screens' callbacks update views, so they always run there.
                .callbackExecutor(mainThread::post)
                .build();
        api = retrofit.create(Api.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
