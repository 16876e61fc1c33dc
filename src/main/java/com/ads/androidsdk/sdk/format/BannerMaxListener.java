/*
 * MAX banner listener that toggles relContainer of the shared BannerAds: it is shown after a load,
 * and gone after a failed load, with the error logged. The display, click, hide, expand and
 * collapse callbacks are empty bodies that the MaxAdViewAdListener interface requires.
 */
package com.ads.androidsdk.sdk.format;

import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Shows the MAX banner's container once it loads and hides it when it fails.
 */
public final class BannerMaxListener implements MaxAdViewAdListener {
    public final BannerAds bannerAds;

    public BannerMaxListener(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        bannerAds.relContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AdNetwork", "MAX banner failed: " + error.getMessage());
        // GONE collapses the container, so a failed banner leaves no blank band.
        bannerAds.relContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed display does not hide the container; only a failed load does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
