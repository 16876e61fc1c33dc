/*
 * Shared AppLovin initialisation callback that writes one debug line under the AdNetwork tag when
 * the SDK reports it is ready.
 */
package com.ads.androidsdk.sdk;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Logs the end of AppLovin's initialisation.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener INSTANCE = new AppLovinInitListener();

    private AppLovinInitListener() {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration passed in is never read; only the fact that initialisation finished is
        // logged.
        Log.d("AdNetwork", "AppLovin initialized");
    }
}
