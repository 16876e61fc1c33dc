// Stand-in for an AdColony zone (the SDK is not served here); obfuscated member names as
// RewardedAdManager reads them.
package com.adcolony.sdk;

public class p {
    /** Play interval setting. */
    public int c;
    /** Plays left to skip. */
    public int e;
    /** Whether the zone is rewarded. */
    public boolean f;

    /** The play interval for the setting: the setting itself. */
    public int a(int setting) {
        return setting;
    }
}
