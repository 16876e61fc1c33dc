/*
 * Click handler that performs one of two HomeFragment tile actions, chosen by clickAction.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.clickAction = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // 0, the daily tile, shows the rewarded ad that initAdConfig loaded; if the reward is
        // granted, onResume sees rewardGranted and collects the bonus. Any other value, the offer
        // tile, shows an interstitial and opens OffersFragment.
        switch (clickAction) {
            case 0:
                homeFragment.rewardedAd.show();
                return;
            default:
                homeFragment.adHelper.showInterstitial();
                homeFragment.replaceFragment(new OffersFragment());
                return;
        }
    }
}
