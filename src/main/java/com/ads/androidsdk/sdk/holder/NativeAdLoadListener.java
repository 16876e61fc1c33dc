/*
 * StartApp native load callback tied to one NativeAdHolder and to the StartAppNativeAd that made
 * the request. Ads are read from that request object, not from the Ad argument.
 */
package com.ads.androidsdk.sdk.holder;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

/**
 * Fills a NativeAdHolder from the first loaded StartApp native ad and shows its card; hides the
 * card when nothing loads.
 */
public final class NativeAdLoadListener implements AdEventListener {
    public final NativeAdHolder holder;
    public final StartAppNativeAd nativeAd;

    public NativeAdLoadListener(NativeAdHolder holder, StartAppNativeAd nativeAd) {
        this.holder = holder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        List<NativeAdDetails> ads = nativeAd.getNativeAds();
        // A success callback with a null or empty list is handled as a failure, so the card is
        // hidden instead of showing blank fields.
        if (ads == null || ads.isEmpty()) {
            onFailedToReceiveAd(ad);
            return;
        }
        // Only the first ad is used; any others in the list are ignored.
        NativeAdDetails details = ads.get(0);
        holder.title.setText(details.getTitle());
        holder.description.setText(details.getDescription());
        holder.icon.setImageBitmap(details.getImageBitmap());
        holder.button.setText(details.getCallToAction());
        // The card is made visible only after every field is filled.
        holder.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        holder.cardView.setVisibility(View.GONE);
    }
}
