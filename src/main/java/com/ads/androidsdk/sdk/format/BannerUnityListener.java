/*
 * Unity banner listener that toggles relContainer of the shared BannerAds, the container used by
 * every network except AdMob.
 */
package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Shows the Unity banner's container once it loads and hides it when it fails.
 */
public final class BannerUnityListener implements BannerView.IListener {
    public final BannerAds bannerAds;

    public BannerUnityListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        bannerAds.relContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo error) {
        // errorMessage is a public field of BannerErrorInfo and is read directly.
        Log.e("AdNetwork", "Unity banner failed: " + error.errorMessage);
        // GONE rather than INVISIBLE, so a failed banner leaves no empty space.
        bannerAds.relContainer.setVisibility(View.GONE);
    }
}
