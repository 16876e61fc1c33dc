/*
 * Loads and shows rewarded ads across several ad networks, keeping each network's loaded ad in
 * fields that show() reads later. load() sends one request to each enabled network whose ids are
 * non-null. Its asynchronous callbacks then fill admobRewardedAd, unityAdLoaded, adColonyAd and
 * the MAX and StartApp ad objects. show() walks the networks in a fixed priority order and
 * presents the first that is ready. The enable flags, ids, rewardPending and reloadOnClose are
 * public fields read on every call, so they must be set before load() or show().
 */
package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.adcolony.sdk.d0;
import com.adcolony.sdk.j5;
import com.adcolony.sdk.l;
import com.adcolony.sdk.m1;
import com.adcolony.sdk.o2;
import com.adcolony.sdk.p;
import com.adcolony.sdk.s1;
import com.adcolony.sdk.v0;
import com.adcolony.sdk.z3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.concurrent.ExecutorService;

/**
 * Shows rewarded ads from AdMob, Unity, MAX, AdColony and StartApp. load() requests from every
 * enabled network, and show() shows at most one. A reward counts only while rewardPending is set,
 * and reloadOnClose triggers a fresh load() after a reward.
 */
public final class RewardedAdManager {
    /**
     * Set true by the Unity load callback and checked by show(); nothing in this class sets it
     * back to false.
     */
    public boolean unityAdLoaded;
    /**
     * Passed in the constructor and used as the context for every load and the host for every
     * show.
     */
    public Activity activity;
    /**
     * Gate for granting a reward: every reward callback sets rewardGranted only while this is
     * true, and show() with nothing ready reloads only while it is true.
     */
    public boolean rewardPending;
    /**
     * This class only ever sets it to true, from the reward callbacks.
     */
    public boolean rewardGranted;
    /**
     * When true, each reward callback calls load() again, which repeats the request for every
     * enabled network.
     */
    public boolean reloadOnClose;
    /**
     * Network ids; load() and show() skip a network whose id is null even when its enable flag is
     * true.
     */
    public String unityPlacementId;
    public String adColonyZoneId;
    public String adColonyAppId;
    public String admobAdUnitId;
    public String maxAdUnitId;
    /**
     * StartApp needs no id, so this flag alone gates it.
     */
    public boolean startAppEnabled;
    public boolean maxEnabled;
    public boolean adColonyEnabled;
    public boolean unityEnabled;
    public boolean admobEnabled;
    /**
     * Set only from AdMob's onAdLoaded; show() tries it before every other network.
     */
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    /**
     * Filled by the AdColony listener's onRequestFilled; show() reads its zone, id, state and
     * options.
     */
    public l adColonyAd;
    /**
     * Holds the listener most recently passed to the AdColony request.
     */
    public androidx.transition.e adColonyListener;

    public RewardedAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts one asynchronous request per enabled network and returns at once. Results arrive
     * later through callbacks that write this object's fields, so show() called right after load()
     * usually finds nothing ready.
     */
    public final void load() {

        // AdMob needs both the flag and an ad unit id.
        if (admobEnabled && admobAdUnitId != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, admobAdUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            Log.d("ADMOB_REWARD__", loadAdError.toString());
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // Stored for show(); the full-screen callback is attached here, before
                            // any show, so presentation events reach AdmobFullScreenCallback.
                            admobRewardedAd = rewardedAd;
                            admobRewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback());
                            Log.d("TAG", "Ad was loaded.");

                        }
                    });
        }
        if (unityEnabled && unityPlacementId != null) {
            UnityAds.load(unityPlacementId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Only marks readiness; the placement id passed to the callback is not
                    // compared with unityPlacementId.
                    unityAdLoaded = true;
                    Log.d("AdNetwork__Rewarded", "unity interstitial ad loaded");
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.e("AdNetwork__Rewarded", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                }
            });
        }

        if (maxEnabled && maxAdUnitId != null) {
            // The listener is set before loadAd() so the load and reward events below are
            // received.
            maxRewardedAd = MaxRewardedAd.getInstance(maxAdUnitId, activity);
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                // No flag is kept here; show() asks maxRewardedAd.isReady() directly.
                public void onAdLoaded(final MaxAd maxAd) {
                    // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
                }

                @Override
                public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                    // Reward rule shared with the AdColony, StartApp and Unity paths: grant only
                    // when the caller flagged a pending reward, then reload if reloadOnClose is
                    // set.
                    if (rewardPending) {
                        rewardGranted = true;
                    }
                    if (reloadOnClose) {
                        load();
                    }
                }

               public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    // Rewarded ad failed to load
                    Log.e("AdNetwork__Rewarded", "onAdLoadFailed: " + error);
                }

                // The remaining MAX callbacks are no-ops, so hiding the ad does not trigger a
                // reload; only the reward callback does.
                public void onAdClicked(final MaxAd maxAd) {
                }

                public void onAdDisplayed(final MaxAd maxAd) {
                }

                public void onAdHidden(final MaxAd maxAd) {
                }

                public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                }

                public void onRewardedVideoStarted(final MaxAd maxAd) {
                }

                public void onRewardedVideoCompleted(final MaxAd maxAd) {
                }
            });

            maxRewardedAd.loadAd();
        }

        // AdColony runs only with the flag, the app id and the zone id all set; the block
        // configures first and then requests an ad for the zone.
        if (adColonyEnabled && adColonyAppId != null && adColonyZoneId != null) {
            // The option values are fixed here, keyed by the strings shown, before configuration.
            com.adcolony.sdk.h appOptions = new com.adcolony.sdk.h();
            v0.i(appOptions.b_3, "consent_string", "1");
            v0.m(appOptions.b_3, "keep_screen_on", true);
            v0.m(appOptions.b_3, "gdpr_required", true);

            // Configure AdColony with the app id and the options above
            Context context = activity;
            String appId = adColonyAppId;
            ExecutorService executor = com.adcolony.sdk.c.a;
            // When z3.a(0, null) returns true, configuration is skipped and only the message is
            // logged; the ad request further down still runs.
            if (z3.a(0, null)) {
                androidx.appcompat.b.h(0, 1,
                        "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.",
                        false);
            } else {
                // A null activity falls back to d0.a_4; if that is also null, configuration is
                // skipped.
                if (context == null) {
                    context = d0.a_4;
                }
                if (context == null) {
                    androidx.appcompat.b.h(0, 1,
                            "Ignoring call to AdColony.configure() as the provided Activity or Application context is null and we do not currently hold a reference to either for our use.",
                            false);
                } else {
                    // Gives the calling thread a Looper if it lacks one; on the main thread one
                    // already exists and this is skipped.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    // An earlier configuration with a different app id blocks this one unless the
                    // stored options carry reconfigurable; an empty app id is rejected next.
                    if (d0.f() && !v0.k(d0.d().s().b_3, "reconfigurable") && !d0.d().s().a.equals(appId)) {
                        androidx.appcompat.b.h(0, 1,
                                "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                                false);
                    } else if (appId.equals("")) {
                        androidx.appcompat.b.h(0, 0, "AdColony.configure() called with an empty app id String.", false);
                    } else {
                        // d0.c_3 is set only in this branch, and the request step below reads it
                        // to decide whether to submit a request.
                        d0.c_3 = true;
                        appOptions.a = appId;
                        v0.i(appOptions.b_3, "app_id", appId);
                        d0.b(context, appOptions);
                        String appInfoUrl = d0.d().u().c() + "/adc3/AppInfo";
                        m1 appInfo = new m1();
                        v0.i(appInfo, "appId", appId);
                        v0.q(appInfo, appInfoUrl);
                    }
                }
            }


            // Ad specific options to be sent with request
            com.adcolony.sdk.d adOptions = new com.adcolony.sdk.d();
            adOptions.a = false;
            v0.m(adOptions.c, "confirmation_enabled", true);
            adOptions.b = false;
            v0.m(adOptions.c, "results_enabled", true);


            // k() applies the same reward and reload rule as the MAX listener, onRequestFilled
            // keeps the ad for show(), and n() only logs the zone.
            androidx.transition.e listener = new androidx.transition.e() {

                @Override
                public void onRequestFilled(l ad) {
                    // Overwrites any earlier filled ad, so show() always uses the most recent
                    // fill.
                    adColonyAd = ad;
                }

                @Override
                public void k() {
                    if (rewardPending) {
                        rewardGranted = true;
                    }
                    if (reloadOnClose) {
                        load();
                    }
                }

                @Override
                public void n(p zone) {
                    Log.e("AdNetwork__Rewarded", "onRequestNotFilled: " + zone);
                }
            };
            adColonyListener = listener;

            // Request an interstitial for the zone
            String zoneId = adColonyZoneId;
            // Both the unconfigured path and the path where z3.a(1, bundle) returns true end in
            // com.adcolony.sdk.c.c(listener, zoneId) without submitting a request.
            if (!d0.c_3) {
                androidx.appcompat.b.h(0, 1,
                        "Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", false);
                com.adcolony.sdk.c.c(listener, zoneId);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("zone_id", zoneId);
                if (z3.a(1, bundle)) {
                    com.adcolony.sdk.c.c(listener, zoneId);
                } else {
                    // The timeout task, built from the listener, zone and timeout, is scheduled
                    // with j5.k before submission; when c.d returns false, the same task is passed
                    // to j5.i.
                    j5.b timeout = new j5.b(d0.d().R);
                    com.adcolony.sdk.a timeoutTask = new com.adcolony.sdk.a(listener, zoneId, timeout);
                    j5.k(timeoutTask, timeout.a());
                    if (!com.adcolony.sdk.c.d(new com.adcolony.sdk.b(timeoutTask, zoneId, listener, adOptions, timeout))) {
                        j5.i(timeoutTask);
                    }
                }
            }
        }

        // A new StartAppAd replaces any earlier one on each load().
        if (startAppEnabled) {
            startAppAd = new StartAppAd(activity);
            startAppAd.setVideoListener(new VideoListener() {
                // The reward comes from video completion, with the same pending-and-reload rule as
                // the other networks.
                @Override
                public void onVideoCompleted() {
                    if (rewardPending) {
                        rewardGranted = true;
                    }
                    if (reloadOnClose) {
                        load();
                    }
                }
            });
            // Load callbacks are ignored; show() checks startAppAd.isReady() instead.
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new NoOpAdEventListener());
        }
    }

    /**
     * Presents at most one ad, choosing the first ready network in the order AdMob, Unity, MAX,
     * AdColony, StartApp. For example, with AdMob enabled but not yet loaded and Unity loaded,
     * Unity is shown. If none is ready and rewardPending is true, it calls load() and shows a
     * toast; otherwise it does nothing.
     */
    public final void show() {
        if (admobEnabled && admobRewardedAd != null && admobAdUnitId != null) {
            // The reward is handled by AdmobRewardListener, which receives this manager.
            admobRewardedAd.show(activity, new AdmobRewardListener(this));
        } else if (unityEnabled && unityAdLoaded && unityPlacementId != null) {
            UnityAds.show(activity, unityPlacementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                // onUnityAdsShowComplete is empty, so the reward is tied only to this start
                // callback and its delay.
                @Override
                public void onUnityAdsShowStart(String placementId) {
                    // Applies the reward rule 7000 ms after the show starts, on this thread's
                    // looper.
                    new Handler().postDelayed(() -> {
                        if (rewardPending) {
                            rewardGranted = true;
                        }
                        if (reloadOnClose) {
                            load();
                        }
                    }, 7000);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete (String placementId, UnityAds.UnityAdsShowCompletionState state){
                }

            });


        } else if (maxEnabled && maxRewardedAd.isReady() && maxAdUnitId != null) {
            // The ad unit id is passed as the showAd argument.
            maxRewardedAd.showAd(maxAdUnitId);
        } else if (adColonyEnabled && adColonyAd != null && adColonyZoneId != null && adColonyAppId != null) {
            // Unless d0.f() returns true, the AdColony branch returns here and nothing is shown.
            if (!d0.f()) {
                return;
            }
            o2 controller = d0.d();
            // params collects the zone id, type 0 and the ad id, plus a request_fail_reason code
            // when a check below fails; it is sent with the launch message at the end in either
            // case.
            m1 params = new m1();
            v0.i(params, "zone_id", adColonyAd.i);
            v0.l(params, "type", 0);
            v0.i(params, "id", adColonyAd.g);
            // The checks run in order: already shown (24), state 4 (17), and controller.z set
            // (23). The first match records its reason, and the rest are skipped.
            if (adColonyAd.c()) {
                v0.l(params, "request_fail_reason", 24);
                d0.d().p()
                        .d(0, 1,
                        "This ad object has already been shown. Please request a new ad via AdColony.requestInterstitial.",
                        false);
            } else if (adColonyAd.l == 4) {
                v0.l(params, "request_fail_reason", 17);
                d0.d().p()
                        .d(0, 1,
                        "This ad object has expired. Please request a new ad via AdColony.requestInterstitial.",
                        false);
            } else if (controller.z) {
                v0.l(params, "request_fail_reason", 23);
                d0.d().p().d(0, 1, "Can not show ad while an interstitial is already active.", false);
            } else {
                // Skip this show when the zone is missing or its play frequency counter is not yet due
                p zone = controller.t.get(adColonyAd.i);
                boolean skipped;
                if (zone != null) {
                    // Worked example: with zone.a(zone.c) equal to 3 and zone.e at 0, this show
                    // proceeds and e becomes 2. The next two shows decrement e to 1 and then 0 and
                    // are skipped, and the fourth proceeds again, so one show in three plays.
                    if (zone.a(zone.c) > 1) {
                        int remaining = zone.e;
                        if (remaining != 0) {
                            zone.e = remaining - 1;
                            skipped = true;
                        } else {
                            zone.e = zone.a(zone.c) - 1;
                            skipped = false;
                        }
                    } else {
                        skipped = false;
                    }
                } else {
                    // A zone id missing from controller.t counts as skipped, with reason 11.
                    skipped = true;
                }
                if (skipped) {
                    v0.l(params, "request_fail_reason", 11);
                } else {
                    // The ad's n value limits the network. Null, empty or all allows any, an exact
                    // match allows that network, online allows wifi or cell, and offline allows
                    // none. For example, n set to online with the network none fails with reason
                    // 9.
                    String network = d0.d().r().b();
                    String allowedNetwork = adColonyAd.n;
                    boolean networkAllowed = allowedNetwork == null || allowedNetwork.length() == 0
                            || allowedNetwork.equals(network) || allowedNetwork.equals("all")
                            || (allowedNetwork.equals("online") && (network.equals("wifi") || network.equals("cell")))
                            || (allowedNetwork.equals("offline") && network.equals("none"));
                    if (!networkAllowed) {
                        v0.l(params, "request_fail_reason", 9);
                        d0.d().p()
                                .d(0, 1, "Tried to show interstitial ad during unacceptable network conditions.",
                                false);
                    } else {
                        // Setting controller z to true makes a later show() fail the
                        // active-interstitial check until z is cleared again.
                        adColonyAd.l = 5;
                        d0.d().z = true;
                        j5.k(adColonyAd.o, 5000L);
                    }
                }
            }
            // Options are copied from the ad even after a failed check, so params carries
            // pre_popup and post_popup whenever the ad has options.
            com.adcolony.sdk.d adOptions = adColonyAd.d;
            if (adOptions != null) {
                v0.m(params, "pre_popup", adOptions.a);
                v0.m(params, "post_popup", adColonyAd.d.b);
            }
            // The zone is looked up again from controller.t; when its f flag is set, a warning is
            // logged but the launch still goes ahead.
            p launchedZone = controller.t.get(adColonyAd.i);
            if (launchedZone != null && launchedZone.f) {
                androidx.appcompat.b.h(0, 1, "Rewarded ad: show() called with no reward listener set.", false);
            }
            // The launch message is sent on every path that reaches here, including those that
            // recorded a request_fail_reason.
            new s1("AdSession.launch_ad_unit", 1, params).b();
            return;
        } else if (startAppEnabled && startAppAd.isReady()) {
            // The reward arrives through the VideoListener set in load().
            startAppAd.showAd();
        } else if (rewardPending) {
            load();
            // The toast appears right after load() starts, before any network has responded.
            Toast.makeText(activity, "No Ads Available Try Again !!", Toast.LENGTH_SHORT).show();

        }
    }




}
