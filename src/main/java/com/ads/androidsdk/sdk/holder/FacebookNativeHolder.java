/*
 * RecyclerView row holder that starts an Audience Network native load in its constructor. On load
 * it fills container with the row built by AdmobNativeHolder.content; on error it hides container.
 * The NativeAd is kept in a field because show reads its texts after the callback.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Row holder that loads one Audience Network native ad into container, or hides container when
 * none loads. colorHex colours the call-to-action button.
 */
public final class FacebookNativeHolder extends RecyclerView.ViewHolder {
    public Context context;
    public NativeAdLayout container;
    public String colorHex;
    public NativeAd nativeAd;

    public FacebookNativeHolder(View itemView, Context context, String adId, String colorHex,
            NativeAdLayout container) {
        super(itemView);
        this.context = context;
        this.colorHex = colorHex;
        this.container = container;

        // The ad must outlive the constructor, because the listener's show call reads from this
        // field.
        nativeAd = new NativeAd(context, adId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                FacebookNativeHolder.this.container.setVisibility(View.GONE);
            }

            // The media download is not awaited; the row is shown as soon as onAdLoaded fires.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    private void show() {
        // Clearing first stops a reused container from stacking rows.
        container.removeAllViews();
        // The advertiser name fills the headline slot, since the shared row has only a headline, a
        // body and a button.
        container.addView(AdmobNativeHolder.content(context, container, nativeAd.getAdvertiserName(),
                nativeAd.getAdBodyText(), nativeAd.getAdCallToAction(), colorHex));
        container.setVisibility(View.VISIBLE);
    }
}
