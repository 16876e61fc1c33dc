// Stand-in for AdColony's app options (the SDK is not served here); obfuscated field names as
// RewardedAdManager reads them.
package com.adcolony.sdk;

public class h {
    /** The app id. */
    public String a;
    public m1 b_3 = new m1();
}
