package com.ads.androidsdk.sdk.format;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Shows the StartApp banner's container once it loads and hides it when it fails.
 */
public final class BannerStartAppListener implements BannerListener {
    public final BannerAds bannerAds;

    public BannerStartAppListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onReceiveAd(View banner) {
        bannerAds.relContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        bannerAds.relContainer.setVisibility(View.GONE);
    }
}
