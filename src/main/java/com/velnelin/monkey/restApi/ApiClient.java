/*
 * Lazily builds one Retrofit service with Gson conversion and hands the same ApiService to every
 * caller. getInstance is synchronized, so concurrent first calls still create only one client.
 */
package com.velnelin.monkey.restApi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** One Retrofit client on ApiUrls.BASE_URL, shared by every screen. */
public final class ApiClient {
    private static ApiClient instance;
    private final ApiService service;

    private ApiClient() {
        // baseUrl is read once, when the first instance is built. BASE_URL must therefore be set
        // before the first getInstance call, and later changes to it never reach this client.
        service = new Retrofit.Builder()
                .baseUrl(ApiUrls.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies reach the screens on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
