/*
 * Unity Ads initialisation callback that reports against the AdManager it holds: success is logged
 * at debug level, failure at error level.
 */
package com.ads.androidsdk.sdk;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs the outcome of Unity Ads' initialisation for the manager's game id.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdManager adManager;

    public UnityInitListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInitializationComplete() {
        // unityGameId is read when the callback fires, so the log shows the manager's id at that
        // moment, not at construction.
        Log.d("AdNetwork", "Unity initialized: " + adManager.unityGameId);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("AdNetwork", "Unity failed to initialize: [" + error + "] " + message);
    }
}
