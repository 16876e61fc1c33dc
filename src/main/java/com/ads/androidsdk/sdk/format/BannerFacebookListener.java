package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Shows the Audience Network banner's container once it loads and hides it when it fails.
 */
public final class BannerFacebookListener implements AdListener {
    public final BannerAds bannerAds;

    public BannerFacebookListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        bannerAds.relContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("AdNetwork", "Facebook banner failed: " + error.getErrorMessage());
        bannerAds.relContainer.setVisibility(View.GONE);
    }
}
