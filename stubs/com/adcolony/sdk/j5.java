// Stand-in for AdColony's main-thread scheduler (the SDK is not served here); the obfuscated names
// are the ones RewardedAdManager calls.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public final class j5 {
    private j5() {
    }

    /** Runs the task on the main looper after the delay. */
    public static void k(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }

    /** Runs the task on the main looper now. */
    public static void i(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A request timeout; filled is set once the request is answered. */
    public static final class b {
        private final long timeoutMs;
        volatile boolean filled;

        public b(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public long a() {
            return timeoutMs;
        }
    }
}
