// Stand-in for AppLovin MAX's ad type (the SDK is not served here).
package com.applovin.mediation;

public interface MaxAd {
}
