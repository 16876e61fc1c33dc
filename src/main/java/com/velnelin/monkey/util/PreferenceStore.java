/*
 * Keeps the app's values in the private SharedPreferences file "reward_prefs". Every typed setter
 * converts its value to text and goes through putString, and the typed getters parse that text
 * back. put and save do the same as putString, and getToken returns the same value as
 * getAccessToken. All writes use apply, so a read right after a write sees the new value while the
 * disk write finishes in the background.
 */
package com.velnelin.monkey.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values. Every value is kept as a string, so a value put as a string (the wallet,
 * as the server sends it) reads back through getInt too.
 */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("reward_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as "", which getInt turns into 0 and getBoolean into false.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key) {
        try {
            // Surrounding spaces are trimmed before parsing. For example, " 150 " gives 150, while
            // "" or "12.5" gives 0.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true. Any other stored text gives false.
        return Boolean.parseBoolean(getString(key));
    }

    /** Whether the one-time screen or flag stored under key has been shown. */
    public boolean isShown(String key) {
        return getBoolean(key);
    }

    public void saveSession(String userId, String name, String email, String phone, String password,
                            String country, String image, String accessToken) {
        // One editor writes all eight session keys, so they are applied together.
        preferences.edit().putString("user_id", userId).putString("name", name).putString("email", email)
                .putString("phone", phone).putString("password", password).putString("country", country)
                .putString("image", image).putString("access_token", accessToken).apply();
    }

    public String getUserId() {
        return getString("user_id");
    }

    public String getAccessToken() {
        return getString("access_token");
    }

    public String getToken() {
        return getAccessToken();
    }

    public void clear() {
        // Removes every key in the file, including the session, the wallet and every shown flag.
        preferences.edit().clear().apply();
    }
}
