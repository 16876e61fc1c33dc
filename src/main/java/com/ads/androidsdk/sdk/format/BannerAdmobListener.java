/*
 * AdMob banner listener that acts only on frameContainer of the BannerAds it was given, the
 * container kept for AdMob.
 */
package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the AdMob banner's container once it loads and hides it when it fails.
 */
public final class BannerAdmobListener extends AdListener {
    public final BannerAds bannerAds;

    public BannerAdmobListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onAdLoaded() {
        // Only the container's visibility changes here; the AdView is left as it is.
        bannerAds.frameContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdNetwork", "AdMob banner failed: " + error);
        // GONE rather than INVISIBLE, so a failed banner takes no layout space.
        bannerAds.frameContainer.setVisibility(View.GONE);
    }
}
