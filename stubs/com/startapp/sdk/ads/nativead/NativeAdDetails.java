// Stand-in for one StartApp native ad (the SDK is not served here): fixed placeholder content.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;

public class NativeAdDetails {
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    /** No image is downloaded, so there is none. */
    public Bitmap getImageBitmap() {
        return null;
    }

    public String getCallToAction() {
        return "Open";
    }
}
