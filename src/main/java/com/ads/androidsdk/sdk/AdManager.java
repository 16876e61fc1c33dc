package com.ads.androidsdk.sdk;

import android.app.Activity;

/**
 * Holds the ids the ad networks are set up with; SplashConfigCallback fills it and starts them.
 */
public final class AdManager {
    public Activity activity;
    public String admobAppId;
    public String appLovinKey;
    public String startAppId;
    public String unityGameId;
    /** Set once the licence check has been started. */
    public boolean initialized;

    public AdManager(Activity activity) {
        this.activity = activity;
    }
}
