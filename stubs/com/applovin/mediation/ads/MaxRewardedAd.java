// Stand-in for AppLovin MAX's rewarded ad (the SDK is not served here): it loads at once and
// shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * loadAd reports success on the main looper and makes the ad ready; showAd delivers the reward
 * and then the hidden callback.
 */
public class MaxRewardedAd implements MaxAd {
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String placement) {
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onUserRewarded(this, new MaxReward() { });
            listener.onAdHidden(this);
        }
    }
}
