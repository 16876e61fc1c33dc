// Stand-in for StartApp's rewarded video listener (the SDK is not served here).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
