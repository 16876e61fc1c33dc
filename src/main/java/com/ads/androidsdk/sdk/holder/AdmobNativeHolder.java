/*
 * RecyclerView row holder that starts its own AdMob native load in the constructor, so each holder
 * built sends one request. A loaded ad reaches show, which wraps the shared content row in a
 * NativeAdView and swaps it into placeholder; a failed load hides placeholder. The static content
 * method builds the native_ad_content row, and FacebookNativeHolder calls it too, so both networks
 * show the same row.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnelin.monkey.R;

/**
 * Row holder that loads one AdMob native ad into placeholder, or hides placeholder when none
 * loads. colorHex colours the call-to-action button.
 */
public final class AdmobNativeHolder extends RecyclerView.ViewHolder {
    public Context context;
    public FrameLayout placeholder;
    public String colorHex;

    public AdmobNativeHolder(View itemView, Context context, String adId, String colorHex,
            FrameLayout placeholder) {
        super(itemView);
        this.context = context;
        this.colorHex = colorHex;
        this.placeholder = placeholder;

        // The request is sent at once and its callbacks arrive later, so the fields above must be
        // assigned first: show reads context, colorHex and placeholder.
        new AdLoader.Builder(context, adId)
                .forNativeAd(this::show)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        AdmobNativeHolder.this.placeholder.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void show(NativeAd ad) {
        NativeAdView adView = new NativeAdView(context);
        // content inflates with adView as the layout parent but does not attach (attachToRoot is
        // false), so this addView is the single attach.
        adView.addView(content(context, adView, ad.getHeadline(), ad.getBody(), ad.getCallToAction(), colorHex));
        // The ad is bound only after its content row is inside the view.
        adView.setNativeAd(ad);
        // Clearing first stops a reused placeholder from keeping an older ad beside the new one.
        placeholder.removeAllViews();
        placeholder.addView(adView);
        placeholder.setVisibility(View.VISIBLE);
    }

    /** The native_ad_content row both native holders show, its button in the accent colour. */
    static View content(Context context, ViewGroup parent, String headline, String body, String action,
            String colorHex) {
        // Passing parent with attachToRoot false takes the layout params from parent but leaves
        // adding the view to the caller.
        View content = LayoutInflater.from(context).inflate(R.layout.native_ad_content, parent, false);
        ((TextView) content.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) content.findViewById(R.id.ad_body)).setText(body);
        Button button = content.findViewById(R.id.ad_call_to_action);
        button.setText(action);
        // Color.parseColor takes forms such as "#FF5722" or "#80FF5722"; any other string throws
        // IllegalArgumentException, which would escape from show or the load callback.
        button.setBackgroundColor(Color.parseColor(colorHex));
        return content;
    }
}
