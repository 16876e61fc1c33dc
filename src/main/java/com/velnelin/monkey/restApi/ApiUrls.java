package com.velnelin.monkey.restApi;

/** Where the backend is: BASE_URL is set from the base_url string resource when the app starts. */
public final class ApiUrls {
    public static String BASE_URL;
}
