/*
 * Handles the app configuration reply on the splash screen. A successful reply with a nonzero
 * count is stored in the static MyApplication.configResponse, an AdManager is built from string
 * resources and the first config item, and each ad network that has an id is started. The first
 * item then decides the route: when enabled, an "update" action with a newer version code shows an
 * update dialog, any other action shows a non-cancelable maintenance dialog, and otherwise the
 * splash moves on through navigateNext. Failed replies and network errors go to the splash error
 * display.
 */
package com.velnelin.monkey.ui.activity;

import android.app.Activity;

import com.ads.androidsdk.sdk.AdManager;
import com.ads.androidsdk.sdk.AdmobInitListener;
import com.ads.androidsdk.sdk.AppLovinInitListener;
import com.ads.androidsdk.sdk.UnityInitListener;
import com.ads.androidsdk.sdk.util.AudienceInitListener;
import com.ads.androidsdk.sdk.util.LicenseCheckTask;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.velnelin.monkey.MyApplication;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.ConfigResponse;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashConfigCallback implements Callback<ConfigResponse> {
    public final Splash splash;

    public SplashConfigCallback(final Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(final Call<ConfigResponse> call, final Response<ConfigResponse> response) {
        // Only the first item is read below, so a nonzero count is relied on to mean that at least
        // one item exists.
        if (response.isSuccessful() && response.body().getCount() != 0) {
            MyApplication.configResponse = response.body();
            this.splash.adManager = new AdManager(this.splash);
            this.splash.adManager.admobAppId = this.splash.getString(R.string.ADMOB_APPID);
            this.splash.adManager.appLovinKey = this.splash.getString(R.string.APPLOVIN_SDK_KEY);
            // The StartApp and Unity ids come from the server's first item, while the AdMob id and
            // AppLovin key come from bundled string resources.
            this.splash.adManager.startAppId = MyApplication.configResponse.getItems().get(0).getStartAppId();
            this.splash.adManager.unityGameId = MyApplication.configResponse.getItems().get(0).getUnityId();

            // set up every ad network that has an id configured
            final AdManager adManager = this.splash.adManager;
            if (!adManager.initialized) {
                final Activity activity = adManager.activity;
                // initialized is set before the task starts, so LicenseCheckTask runs at most once per
                // AdManager.
                adManager.initialized = true;
                new LicenseCheckTask(activity).execute(new String[0]);
            }
            if (adManager.admobAppId != null) {
                MobileAds.initialize(adManager.activity, AdmobInitListener.INSTANCE);
                final Activity activity = adManager.activity;
                // The isInitialized check stops this branch from initializing Audience Network
                // twice; it is still initialized again unconditionally further down.
                if (!AudienceNetworkAds.isInitialized(activity)) {
                    AudienceNetworkAds.buildInitSettings(activity).withInitListener(new AudienceInitListener())
                            .initialize();
                }
            }
            final String startAppId = adManager.startAppId;
            if (startAppId != null) {
                StartAppSDK.init(adManager.activity, startAppId, false);
                StartAppSDK.setTestAdsEnabled(false);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(adManager.activity, "pas", System.currentTimeMillis(), true);
            }
            if (adManager.appLovinKey != null) {
                AppLovinSdk.getInstance(adManager.activity).setMediationProvider("max");
                AppLovinSdk.getInstance(adManager.activity).initializeSdk(AppLovinInitListener.INSTANCE);
            }
            if (adManager.unityGameId != null) {
                // Unity is given the application context rather than the activity, and its init
                // listener receives the AdManager.
                UnityAds.initialize(adManager.activity.getApplicationContext(), adManager.unityGameId, false,
                        new UnityInitListener(adManager));
            }
            AudienceNetworkAds.initialize(adManager.activity);

            // A disabled item skips both dialogs and continues straight to the next screen.
            if (response.body().getItems().get(0).isEnabled()) {
                if (response.body().getItems().get(0).getAction().equals("update")) {
                    // 5 is the installed version code
                    if (5 < response.body().getItems().get(0).getVersionCode()) {
                        // For example a server version code of 6 exceeds 5, so the update dialog
                        // appears with the item's URL and cancelable flag, while 5 or less
                        // proceeds.
                        this.splash.showDialog(response.body().getItems().get(0).getMessage(), "update"
                                , response.body().getItems().get(0).getUrl(), response.body().getItems().get(0).isCancelable());
                    } else {
                        this.splash.navigateNext();
                    }
                } else {
                    // Any action other than "update" is treated as maintenance, with no URL and no
                    // way to cancel.
                    this.splash.showDialog(response.body().getItems().get(0).getMessage(), "maintenance"
                            , "", false);
                }
            } else {
                this.splash.navigateNext();
            }
        } else {
            // A zero count shows the body status as the error, an HTTP error reply its code.
            this.splash.showError(response.body() != null ? response.body().getStatus() : response.code());
        }
    }

    @Override
    public void onFailure(final Call<ConfigResponse> call, final Throwable throwable) {
        // The throwable's full toString, class name included, is the text the user sees.
        this.splash.showError(throwable.toString());
    }
}
