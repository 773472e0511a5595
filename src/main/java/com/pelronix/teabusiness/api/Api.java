/*
 * Builds the Retrofit client that all ApiService calls go through. One Api instance is shared, but
 * each getService call assembles a fresh OkHttpClient with long timeouts. That client's logging
 * interceptor also adds the JSON, gzip and AppAuthorization headers, and the client is then bound
 * to the base URL.
 */
package com.pelronix.teabusiness.api;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BuildConfig;
import com.google.gson.GsonBuilder;
import com.yang.base.logger.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * description: retrofit全局参数
 */
public class Api {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed Api.
     */
    private static volatile Api mApi;
    public static Api getInstance() {
        if (mApi == null) {
            synchronized (Api.class) {
                if (mApi == null) {
                    mApi = new Api();
                }
            }
        }
        return mApi;
    }
    private Api() {
    }

    /**
     * A new client is built on every call, so the AppAuthorization value is read from SPConfig at
     * that moment. A caller holding an older ApiService keeps sending the value that was read when
     * that service was made.
     */
    public ApiService getService() {
        return createRetrofit().create(ApiService.class);
    }
    private <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    private Retrofit createRetrofit() {
        // All three timeouts are 100 seconds, so a stalled connect, write or read can hold a
        // request for up to that long each.
        OkHttpClient.Builder buider = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS);
        // Requests, with their key and passwords, are logged in a debug build only.
        LoggingInterceptor interceptor = new LoggingInterceptor.Builder()
                .isDebug(BuildConfig.DEBUG)
                .setRequestTag("请求")
                .setResponseTag("响应")
                .addHeader("Content-Type","application/json")
                .addHeader("AppAuthorization", SPConfig.isKey())
                .addHeader("Content-Encoding","gzip")
                .build();
        buider.addInterceptor(interceptor);
        // When the api.host system property is set, it replaces the built-in HOST. Scalars is
        // added before Gson so that String results come back as raw text, while every other type
        // falls through to Gson.
        return new Retrofit.Builder()
                .client(buider.build())
                .baseUrl(System.getProperty("api.host", UrlParam.Base.HOST))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .serializeNulls()  //当字段值为空或null时，依然对该字段进行序列化
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
