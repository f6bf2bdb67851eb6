/*
 * Builds one shared Retrofit instance and turns API interfaces into callable services through it.
 * Its OkHttp client uses 20-second connect, read and write timeouts, Gson body conversion and
 * RxJava 2 call adaptation. getInstance creates it lazily on first use from BuildConfigHelper's
 * base URL, and create then delegates to that Retrofit.
 */
package com.velmemex.base.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端，地址取自 BuildConfig 的 BaseUrl
 */
public class RetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * volatile, so a thread that sees a non-null instance in the unlocked first check also sees it
     * fully constructed.
     */
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // The base URL is read only here, on first creation; a later value from
                    // BuildConfigHelper is not picked up.
                    instance = new RetrofitClient(BuildConfigHelper.getBaseUrl());
                }
            }
        }
        return instance;
    }

    private RetrofitClient(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
