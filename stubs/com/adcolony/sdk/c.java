// Stand-in for AdColony's request dispatcher (the SDK is not served here); the obfuscated names
// are the ones RewardedAdManager uses.
package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c {
    /** The SDK's worker; its thread starts only if something is submitted. */
    public static ExecutorService a = Executors.newSingleThreadExecutor();

    private c() {
    }

    /** Tells the listener on the main looper that the zone's request was not filled. */
    public static void c(androidx.transition.e listener, String zoneId) {
        j5.i(() -> listener.n(new p()));
    }

    /** Runs the request at once; it is always accepted. */
    public static boolean d(Runnable request) {
        request.run();
        return true;
    }
}
