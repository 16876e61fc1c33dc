// Stand-in for the Unity Ads library's resource class (the SDK is not served here).
// NativeAdHolder reads its icon and title ids through it, so they are the app's own ids.
package com.unity3d.ads;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = com.velnelin.monkey.R.id.icon;
        public static final int title = com.velnelin.monkey.R.id.title;

        private id() {
        }
    }
}
