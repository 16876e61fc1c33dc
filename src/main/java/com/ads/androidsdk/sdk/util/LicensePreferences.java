/*
 * Wraps the private "license" SharedPreferences file and one editor made with it.
 */
package com.ads.androidsdk.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored licence state: "ok" (verified), "au" (purchase code) and "ai" (package name).
 */
public final class LicensePreferences {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public LicensePreferences(Activity activity) {
        preferences = activity.getSharedPreferences("license", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setVerified(boolean verified) {
        editor.putBoolean("ok", verified);
        // commit writes synchronously on the calling thread; its boolean result is ignored, so a
        // failed write goes unnoticed.
        editor.commit();
    }
}
