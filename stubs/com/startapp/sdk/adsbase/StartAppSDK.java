// Stand-in for the StartApp (Start.io) SDK entry point (the SDK is not served here); its calls
// do nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean granted) {
    }
}
