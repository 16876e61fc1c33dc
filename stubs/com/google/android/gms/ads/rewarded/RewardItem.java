// Stand-in for AdMob's reward item (the SDK is not served here); it carries nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
