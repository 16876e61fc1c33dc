// Stand-in for an AdColony interstitial (the SDK is not served here); obfuscated member names as
// RewardedAdManager reads them.
package com.adcolony.sdk;

public class l {
    /** Zone id. */
    public String i;
    /** Ad id. */
    public String g;
    /** State: 4 expired, 5 shown. */
    public int l;
    /** Network the ad may be shown on. */
    public String n;
    public d d;
    /** Run 5 s after launch: the ad's end, set by the request that filled it. */
    public Runnable o = () -> { };

    /** Whether the ad was already shown. */
    public boolean c() {
        return l == 5;
    }
}
