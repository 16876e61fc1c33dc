package com.ads.androidsdk.sdk.format;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Logs when an AdMob rewarded ad is closed; the reward listener does the rest.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ADMOB_REWARD__", "Ad dismissed.");
    }
}
