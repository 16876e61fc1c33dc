/*
 * Click handler for the article and quiz tiles on HomeFragment. Each action shows an interstitial
 * through the fragment's adHelper and then starts an activity from the fragment's host activity.
 * clickAction 0 opens WeburlActivity, and any other value opens MathQuiz.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.ui.activity.MathQuiz;
import com.velnelin.monkey.ui.activity.WeburlActivity;

public final class WebQuizListener implements View.OnClickListener {
    public final int clickAction;
    public final HomeFragment fragment;

    public WebQuizListener(HomeFragment homeFragment, int i) {
        this.clickAction = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // No extras are added to either Intent, so the opened screen gets nothing from this tile
        // beyond its own defaults.
        switch (clickAction) {
            case 0:
                homeFragment.adHelper.showInterstitial();
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), WeburlActivity.class));
                return;
            default:
                homeFragment.adHelper.showInterstitial();
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), MathQuiz.class));
                return;
        }
    }
}
