package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

/**
 * State of one screen's banner: where it goes and the network views that were added.
 * ActivityHelper.showBanner fills it.
 */
public final class BannerAds {
    public Activity activity;
    public String adUnitId;
    /** Where the containers are looked up, or null for the activity's layout. */
    public View rootView;
    /** Container for every network but AdMob. */
    public RelativeLayout relContainer;
    /** Container for AdMob. */
    public FrameLayout frameContainer;
    public AdView adView;
    public MaxAdView maxAdView;

    public BannerAds(Activity activity) {
        this.activity = activity;
    }
}
