/*
 * Audience Network initialisation callback that logs the result message at debug level, whatever
 * the outcome.
 */
package com.ads.androidsdk.sdk.util;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Logs the outcome of Audience Network's initialisation.
 */
public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("AdNetwork", "Audience Network: " + result.getMessage());
    }
}
