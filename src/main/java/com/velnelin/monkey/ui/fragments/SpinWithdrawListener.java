/*
 * Click handler for the spin and reward tiles on HomeFragment. Each action shows an interstitial
 * through the fragment's adHelper and then starts an activity from the fragment's host activity.
 * clickAction 0 opens SpinActivity, and any other value opens WithdrawActivity.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.ui.activity.SpinActivity;
import com.velnelin.monkey.ui.activity.WithdrawActivity;

public final class SpinWithdrawListener implements View.OnClickListener {
    public final int clickAction;
    public final HomeFragment fragment;

    public SpinWithdrawListener(HomeFragment homeFragment, int i) {
        this.clickAction = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // The interstitial is requested before startActivity in both branches, and the new
        // activity opens on top of the home screen rather than replacing the fragment.
        switch (clickAction) {
            case 0:
                homeFragment.adHelper.showInterstitial();
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), SpinActivity.class));
                return;
            default:
                homeFragment.adHelper.showInterstitial();
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), WithdrawActivity.class));
                return;
        }
    }
}
