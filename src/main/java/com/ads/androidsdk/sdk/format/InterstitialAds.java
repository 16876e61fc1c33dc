package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * The app's own offer interstitial: opens the configured offer url, or the offered app's store
 * page when there is no url.
 */
public final class InterstitialAds {
    public Activity activity;
    public String appId;
    public String url;

    public InterstitialAds(Activity activity) {
        this.activity = activity;
    }

    public void showAd() {
        String target;
        if (url != null && !url.isEmpty()) {
            target = url;
        } else if (appId != null && !appId.isEmpty()) {
            target = "https://play.google.com/store/apps/details?id=" + appId;
        } else {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            Log.e("AdNetwork", "No app opens " + target);
        }
    }
}
