/*
 * Config model made of a status and a list of ConfigItem rows; MyApplication.Companion.getConfigs
 * returns that list as it is. ConfigItem is a flat set of flags, ids, links and notice fields with
 * getters only. Any field missing from the reply reads as false, 0 or null.
 */
package com.velnelin.monkey.Responsemodel;

import java.util.List;

/**
 * The app's config: one item holding the ad switches and ids, the links and the update or
 * maintenance notice.
 */
public class ConfigResponse {
    private int status;
    private List<ConfigItem> items;

    public int getStatus() {
        return status;
    }

    /**
     * getCount guards against a null list, but getItems returns the list itself. A reply without
     * items gives getCount 0 and getItems null, so check getCount before indexing into getItems.
     */
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public List<ConfigItem> getItems() {
        return items;
    }

    public static class ConfigItem {
        /**
         * The per-format switches read as false whenever the reply omits them.
         */
        private boolean interstitialEnabled;
        private boolean bannerEnabled;
        private boolean nativeEnabled;
        private boolean rewardEnabled;
        private boolean appOpenEnabled;
        private String secret;
        private String appKey;
        /**
         * network, nativeNetwork and the ids are stored as received; this class checks neither
         * their values nor their spelling.
         */
        private String network;
        private String bannerId;
        private String nativeAdId;
        private String nativeNetwork;
        /**
         * A missing nativeInterval reads as 0, so a caller that uses it as a spacing must guard
         * against 0 before dividing or taking a modulo by it.
         */
        private int nativeInterval;
        private String offerUrl;
        private String offerAppId;
        /**
         * maxAttempts and retryDelay default to 0 when absent, which means no attempts and no
         * delay unless the caller sets a floor.
         */
        private int maxAttempts;
        private String privacyUrl;
        private String termsUrl;
        private int retryDelay;
        private String rewardUrl;
        private String campaignId;
        private String key;
        private String startAppId;
        private String unityId;
        private String adcolonyAppId;
        private String adcolonyZoneId;
        private String admobRewardedId;
        private String maxRewardedId;
        private String unityPlacementId;
        /**
         * The per-network switches are separate from the ids above. An enabled network with a null
         * id still reads as enabled, so callers need both checks.
         */
        private boolean admobEnabled;
        private boolean adcolonyEnabled;
        private boolean maxEnabled;
        private boolean startappEnabled;
        private boolean unityEnabled;
        private boolean enabled;
        private String action;
        private int versionCode;
        private String message;
        private String url;
        /**
         * cancelable reads as false when the reply omits it.
         */
        private boolean cancelable;

        public boolean isInterstitialEnabled() {
            return interstitialEnabled;
        }

        public boolean isBannerEnabled() {
            return bannerEnabled;
        }

        public boolean isNativeEnabled() {
            return nativeEnabled;
        }

        public boolean isRewardEnabled() {
            return rewardEnabled;
        }

        public boolean isAppOpenEnabled() {
            return appOpenEnabled;
        }

        public String getSecret() {
            return secret;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getNetwork() {
            return network;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getNativeAdId() {
            return nativeAdId;
        }

        public String getNativeNetwork() {
            return nativeNetwork;
        }

        public int getNativeInterval() {
            return nativeInterval;
        }

        public String getOfferUrl() {
            return offerUrl;
        }

        public String getOfferAppId() {
            return offerAppId;
        }

        public int getMaxAttempts() {
            return maxAttempts;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getTermsUrl() {
            return termsUrl;
        }

        public int getRetryDelay() {
            return retryDelay;
        }

        public String getRewardUrl() {
            return rewardUrl;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public String getKey() {
            return key;
        }

        public String getStartAppId() {
            return startAppId;
        }

        public String getUnityId() {
            return unityId;
        }

        public String getAdcolonyAppId() {
            return adcolonyAppId;
        }

        public String getAdcolonyZoneId() {
            return adcolonyZoneId;
        }

        public String getAdmobRewardedId() {
            return admobRewardedId;
        }

        public String getMaxRewardedId() {
            return maxRewardedId;
        }

        public String getUnityPlacementId() {
            return unityPlacementId;
        }

        public boolean isAdmobEnabled() {
            return admobEnabled;
        }

        public boolean isAdcolonyEnabled() {
            return adcolonyEnabled;
        }

        public boolean isMaxEnabled() {
            return maxEnabled;
        }

        public boolean isStartappEnabled() {
            return startappEnabled;
        }

        public boolean isUnityEnabled() {
            return unityEnabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getAction() {
            return action;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getMessage() {
            return message;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCancelable() {
            return cancelable;
        }
    }
}
