// Stand-in for StartApp's banner view (the SDK is not served here): one plain empty view.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Loads on construction: the listener hears of success on the main looper.
 */
public class Banner extends FrameLayout {
    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }
}
