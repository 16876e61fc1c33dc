/*
 * Holds views of the main fragment given by the caller: a ViewPager and its TabLayout, a Lottie
 * animation for the bonus claim, the coin text and its container, and refresh and translate icons,
 * all under a RelativeLayout root. It stores references only, and the two ImageView parameters can
 * be swapped at the call site without a compile error.
 */
package com.velnelin.monkey.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_main that MainFragment and its listeners use. */
public final class MainBinding {
    public final RelativeLayout rootLayout;
    public final ViewPager catviewpager;
    public final LottieAnimationView claimbonus;
    public final TextView coins;
    public final RelativeLayout layoutCoin;
    public final ImageView refresh;
    public final TabLayout tablayout;
    public final ImageView translate;

    public MainBinding(RelativeLayout rootLayout, ViewPager catviewpager, LottieAnimationView claimbonus, TextView coins,
                       RelativeLayout layoutCoin, ImageView refresh, TabLayout tablayout, ImageView translate) {
        this.rootLayout = rootLayout;
        this.catviewpager = catviewpager;
        this.claimbonus = claimbonus;
        this.coins = coins;
        this.layoutCoin = layoutCoin;
        this.refresh = refresh;
        this.tablayout = tablayout;
        this.translate = translate;
    }
}
