// Stand-in for AdColony's static core holder (the SDK is not served here); the obfuscated name
// and member names are the ones RewardedAdManager reads.
package com.adcolony.sdk;

import android.content.Context;

public final class d0 {
    /** The application context kept by configure. */
    public static Context a_4;
    /** Set by the caller just before configuring. */
    public static boolean c_3;
    private static o2 controller;
    private static boolean configured;

    private d0() {
    }

    /** Whether configure has run. */
    public static boolean f() {
        return configured;
    }

    /** The controller, made on first use. */
    public static o2 d() {
        if (controller == null) {
            controller = new o2();
        }
        return controller;
    }

    /** Configures with the given context and options. */
    public static void b(Context context, h options) {
        a_4 = context.getApplicationContext();
        d().options = options;
        configured = true;
    }
}
