// Stand-in for StartApp's full-screen ad (the SDK is not served here): it loads at once and shows
// nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * loadAd makes the ad ready and reports it on the main looper; showing a rewarded video tells
 * the video listener it completed.
 */
public class StartAppAd extends Ad {
    private VideoListener videoListener;
    private AdMode mode;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }

    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }
}
