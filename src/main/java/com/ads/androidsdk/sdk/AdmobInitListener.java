/*
 * Shared AdMob initialisation callback that only writes a debug line under the AdNetwork tag, and
 * ignores the per-adapter status it receives.
 */
package com.ads.androidsdk.sdk;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs the end of AdMob's initialisation.
 */
public final class AdmobInitListener implements OnInitializationCompleteListener {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final AdmobInitListener INSTANCE = new AdmobInitListener();

    private AdmobInitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdNetwork", "AdMob initialized");
    }
}
