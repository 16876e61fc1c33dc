// Stand-in for AdColony's per-ad options (the SDK is not served here); obfuscated field names as
// RewardedAdManager reads them.
package com.adcolony.sdk;

public class d {
    /** Confirmation pop-up before the ad. */
    public boolean a;
    /** Results pop-up after the ad. */
    public boolean b;
    public m1 c = new m1();
}
