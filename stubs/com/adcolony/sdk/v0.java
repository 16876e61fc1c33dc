// Stand-in for AdColony's message helpers (the SDK is not served here); the obfuscated names are
// the ones RewardedAdManager calls.
package com.adcolony.sdk;

public final class v0 {
    private v0() {
    }

    public static void i(m1 message, String key, String value) {
        message.put(key, value);
    }

    public static void m(m1 message, String key, boolean value) {
        message.put(key, value);
    }

    public static void l(m1 message, String key, int value) {
        message.put(key, value);
    }

    public static boolean k(m1 message, String key) {
        return Boolean.TRUE.equals(message.get(key));
    }

    /** Would send the message to the address; there is no ad server, so nothing is sent. */
    public static void q(m1 message, String address) {
    }
}
