/*
 * Keeps process-wide HTTP state in static fields and hands out request builders. The state is the
 * application context, the base URL that post() paths are appended to, and one shared
 * OkHttpClient. init and setBaseUrl must run before any request executes or any toast shows,
 * because both read these fields. Until then getContext and getBaseUrl return null.
 */
package com.tencent.RxRetrofitHttp;

import android.app.Application;
import android.content.Context;

import com.tencent.RxRetrofitHttp.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry point of the HTTP client: one OkHttp client, the application context and the base URL
 * that every request path is appended to.
 */
public class EasyHttp {
    private static Context sContext;
    private static String sBaseUrl;
    /**
     * Built once when the class loads, so every request shares its connection pool and threads.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    public static void init(Application app) {
        sContext = app;
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    public static Context getContext() {
        return sContext;
    }

    public static OkHttpClient getOkHttpClient() {
        return sClient;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
