/*
 * Click handler that performs one of two HomeFragment actions, chosen by clickAction.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int clickAction;
    public final HomeFragment fragment;

    public DialogDismissListener(HomeFragment homeFragment, int i) {
        this.clickAction = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // 0 is used for the bonus dialog's close button. Any other value, used for the video tile,
        // shows an interstitial and then replaces the screen with VideoZoneFragment.
        switch (clickAction) {
            case 0:
                homeFragment.bonusDialog.dismiss();
                return;
            default:
                homeFragment.adHelper.showInterstitial();
                homeFragment.replaceFragment(new VideoZoneFragment());
                return;
        }
    }
}
