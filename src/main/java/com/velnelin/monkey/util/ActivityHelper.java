/*
 * Places a banner ad in a screen's layout and paces interstitial ads, using the values AdConfig
 * reads from the first config entry. showBanner fills the shared BannerAds object with the banner
 * unit id and an optional root view. It then picks a branch by the config's network string and
 * builds that network's banner inside a container found by id. showInterstitial counts calls in a
 * static counter and hands the offer id and URL to InterstitialAds once the count is reached. Both
 * ad objects are built once, in the constructor.
 */
package com.velnelin.monkey.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ads.androidsdk.sdk.format.BannerAdmobListener;
import com.ads.androidsdk.sdk.format.BannerAds;
import com.ads.androidsdk.sdk.format.BannerFacebookListener;
import com.ads.androidsdk.sdk.format.BannerMaxListener;
import com.ads.androidsdk.sdk.format.BannerStartAppListener;
import com.ads.androidsdk.sdk.format.BannerUnityListener;
import com.ads.androidsdk.sdk.format.InterstitialAds;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velnelin.monkey.R;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Implementing AdConfig lets the config constants such as network and bannerUnitId be used
 * unqualified; the first such read initialises AdConfig, so the config list must be loaded by
 * then.
 */
public final class ActivityHelper
implements AdConfig {
    /**
     * Banner state for this helper; showBanner overwrites its adUnitId, rootView and container
     * fields on every call before building a view.
     */
    public BannerAds bannerAds;
    public InterstitialAds interstitialAds;

    /**
     * Static, so the interstitial pacing is shared by every ActivityHelper instance and carries
     * across screens instead of restarting with each activity.
     */
    public static int refreshCount;

    /**
     * Both ad objects are built against the given activity; showBanner later uses
     * bannerAds.activity to find views and read resources.
     */
    public ActivityHelper(Activity activity){
        bannerAds = new BannerAds(activity);

        interstitialAds = new InterstitialAds(activity);
    }


    /**
     * view may be null, and then containers are looked up in the activity's own layout; pass an
     * inflated root to search inside it instead. A network string other than the five cases leaves
     * the screen without a banner.
     */
    public final void showBanner(View view){

        BannerAds ads = this.bannerAds;
        ads.adUnitId = bannerUnitId;
        ads.rootView = view;
        switch (network) {
            case "fb":
                if (ads.adUnitId != null) {
                    if (ads.rootView == null) {
                        // The searched layout must contain a RelativeLayout with id rel_container,
                        // or the cast or the later addView fails.
                        ads.relContainer = (RelativeLayout) ads.activity.findViewById(R.id.rel_container);
                    } else {
                        ads.relContainer = (RelativeLayout) ads.rootView.findViewById(R.id.rel_container);
                    }
                    // A fixed 50dp-high banner; BannerFacebookListener is given the shared
                    // BannerAds object and is attached through the load config rather than a
                    // setter.
                    com.facebook.ads.AdView fbView = new com.facebook.ads.AdView(ads.activity, ads.adUnitId,
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    ads.relContainer.addView(fbView);
                    fbView.loadAd(fbView.buildLoadAdConfig().withAdListener(new BannerFacebookListener(ads)).build());
                }
                break;
            case "admob":
                if (ads.adUnitId != null) {
                    if (ads.rootView == null) {
                        // This branch needs a FrameLayout with id frame_container instead of
                        // rel_container, so layouts used with this network must have that id.
                        ads.frameContainer = (FrameLayout) ads.activity.findViewById(R.id.frame_container);
                    } else {
                        ads.frameContainer = (FrameLayout) ads.rootView.findViewById(R.id.frame_container);
                    }
                    ads.adView = new AdView(ads.activity);
                    ads.adView.setAdUnitId(ads.adUnitId);
                    // Clearing first means a second showBanner call replaces the earlier banner in
                    // this frame instead of stacking another one.
                    ads.frameContainer.removeAllViews();
                    ads.frameContainer.addView(ads.adView);
                    ads.adView.setAdSize(AdSize.BANNER);
                    ads.adView.loadAd(new AdRequest.Builder().build());
                    ads.adView.setAdListener(new BannerAdmobListener(ads));
                }
                break;
            case "unity":
                if (ads.adUnitId != null) {
                    if (ads.rootView == null) {
                        ads.relContainer = (RelativeLayout) ads.activity.findViewById(R.id.rel_container);
                    } else {
                        ads.relContainer = (RelativeLayout) ads.rootView.findViewById(R.id.rel_container);
                    }
                    // The size is a fixed 320 by 50, and the listener is set before load() so it
                    // is in place for the load result.
                    BannerView unityBanner = new BannerView(ads.activity, ads.adUnitId, new UnityBannerSize(320, 50));
                    unityBanner.setListener(new BannerUnityListener(ads));
                    ads.relContainer.addView(unityBanner);
                    unityBanner.load();
                }
                break;
            case "applovin":
                if (ads.adUnitId != null) {
                    if (ads.rootView == null) {
                        ads.relContainer = (RelativeLayout) ads.activity.findViewById(R.id.rel_container);
                    } else {
                        ads.relContainer = (RelativeLayout) ads.rootView.findViewById(R.id.rel_container);
                    }
                    ads.maxAdView = new MaxAdView(ads.adUnitId, ads.activity);
                    ads.maxAdView.setListener(new BannerMaxListener(ads));
                    // The banner gets the full parent width and a height from the banner_height
                    // dimension, which getDimensionPixelSize turns into whole pixels for the
                    // current screen density.
                    ads.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            ads.activity.getResources().getDimensionPixelSize(R.dimen.banner_height)));
                    ads.relContainer.addView(ads.maxAdView);
                    ads.maxAdView.loadAd();
                }
                break;
            // Unlike the other four branches, this one builds a banner without checking adUnitId,
            // and no explicit load call follows addView.
            case "startapp":
                if (ads.rootView == null) {
                    ads.relContainer = (RelativeLayout) ads.activity.findViewById(R.id.rel_container);
                } else {
                    ads.relContainer = (RelativeLayout) ads.rootView.findViewById(R.id.rel_container);
                }
                Banner startAppBanner = new Banner(ads.activity, new BannerStartAppListener(ads));
                ads.relContainer.addView(startAppBanner);
                break;
            default:
                break;
        }
    }

    // Shows an interstitial once the call count reaches maxAttempts, then restarts the count.
    public final void showInterstitial(){

        // Example with maxAttempts 3: calls one to three raise refreshCount from 0 to 3, and the
        // fourth call shows the ad and resets it, so an ad appears on every fourth call. With
        // maxAttempts 0 or less, every call shows one.
        if (refreshCount >= maxAttempts){

            interstitialAds.appId = offerAppId;
            interstitialAds.url = offerUrl;
            interstitialAds.showAd();

            // The reset happens right after showAd returns, so the count restarts whether or not
            // an ad actually appeared.
            refreshCount = 0;
        }else {
            refreshCount++;
        }
    }
}
