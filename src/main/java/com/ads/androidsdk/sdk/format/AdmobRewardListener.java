/*
 * AdMob payout callback that changes flags on the shared RewardedAdManager instead of keeping
 * state of its own.
 */
package com.ads.androidsdk.sdk.format;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Applies the manager's reward rule when an AdMob rewarded ad pays out.
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final RewardedAdManager manager;

    public AdmobRewardListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // rewardGranted is set only while a reward is pending; otherwise the payout leaves it
        // unchanged.
        if (manager.rewardPending) {
            manager.rewardGranted = true;
        }
        // When reloadOnClose is set, the next ad is requested right after the payout.
        if (manager.reloadOnClose) {
            manager.load();
        }
    }
}
