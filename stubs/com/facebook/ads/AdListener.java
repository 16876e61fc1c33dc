// Stand-in for Audience Network's ad listener (the SDK is not served here).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
