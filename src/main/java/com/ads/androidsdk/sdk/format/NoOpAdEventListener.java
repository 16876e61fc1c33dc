/*
 * Empty StartApp ad event listener: both callbacks ignore the ad, so load success and failure are
 * dropped.
 */
package com.ads.androidsdk.sdk.format;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class NoOpAdEventListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
