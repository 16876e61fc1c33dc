/*
 * Exposes the app's remote settings as interface constants, and each one is a getter read on the
 * first entry of MyApplication's config list. Interface fields are implicitly public static final
 * and are all set together when AdConfig is first initialised, which happens on the first read of
 * any of them. That list must already hold an entry at index 0 by then. If it does not,
 * initialisation fails and later reads of AdConfig fail too. Values are read once and stay fixed
 * for the life of the process, so a config fetched later is not seen.
 */
package com.velnelin.monkey.util;

import com.velnelin.monkey.MyApplication;
import com.velnelin.monkey.Responsemodel.ConfigResponse;

public interface AdConfig {


    /**
     * A static interface method is not inherited by implementing classes, so it must be called as
     * AdConfig.readAdUnitSecret(); adUnitSecret below is its only use here.
     */
    static String readAdUnitSecret() {
        return ((ConfigResponse.ConfigItem)
                MyApplication.Companion.getConfigs().get(0)).getSecret();
    }

    /**
     * showAds takes the interstitial flag of the config entry; the other four flags cover the
     * banner, native, rewarded and app-open formats.
     */
    boolean showAds = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isInterstitialEnabled(),

    bannerEnabled = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isBannerEnabled(),

    nativeEnabled = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isNativeEnabled(),

    rewardEnabled = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isRewardEnabled(),

    appOpenEnabled = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isAppOpenEnabled();


    /**
     * network picks the branch in ActivityHelper.showBanner, and only fb, admob, unity, applovin
     * or startapp produce a banner there; offerAppId and offerUrl are copied into InterstitialAds
     * before each interstitial.
     */
    String adUnitSecret = readAdUnitSecret(),

    appKey = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getAppKey(),

    network = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getNetwork(),

    bannerUnitId = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getBannerId(),

    offerUrl = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getOfferUrl(),

    offerAppId = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getOfferAppId();
    /**
     * The threshold that ActivityHelper.showInterstitial compares its static refreshCount against.
     */
    int maxAttempts = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getMaxAttempts();


    String privacyUrl = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getPrivacyUrl(),

    termsUrl = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getTermsUrl();

    int retryDelay = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getRetryDelay();


    String rewardUrl = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getRewardUrl(),

    campaignId = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getCampaignId(),

    secretKey = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getKey();

    String nativeAdNetwork = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getNativeNetwork(),

    ADCOLONY_APP_ID = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getAdcolonyAppId(),

    ADCOLONY_ZONE_ID = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getAdcolonyZoneId(),

    ADMOB_REWARDED_ID = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getAdmobRewardedId(),

    MAX_REWARDED_ID = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getMaxRewardedId(),

    UNITY_PLACEMENT_ID = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getUnityPlacementId();

    int nativeAdInterval = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).getNativeInterval();

    boolean ADMOB_ENABLED = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isAdmobEnabled(),

    ADCOLONY_ENABLED = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isAdcolonyEnabled(),

    MAX_ENABLED = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isMaxEnabled(),

    STARTAPP_ENABLED = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isStartappEnabled(),

    UNITY_ENABLED = ((ConfigResponse.ConfigItem)
            MyApplication.Companion.getConfigs().get(0)).isUnityEnabled();

}
