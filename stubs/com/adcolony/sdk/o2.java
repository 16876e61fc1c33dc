// Stand-in for AdColony's controller (the SDK is not served here); the obfuscated name and member
// names are the ones RewardedAdManager reads.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class o2 {
    /** Request timeout in milliseconds. */
    public long R = 30000L;
    /** Whether an interstitial is showing. */
    public boolean z;
    /** Zones by id; a zone is known once a request for it is filled. */
    public final Map<String, p> t = new HashMap<>();
    h options;

    /** The options given to configure. */
    public h s() {
        return options;
    }

    public Urls u() {
        return new Urls();
    }

    public Network r() {
        return new Network();
    }

    public Logger p() {
        return new Logger();
    }

    public static final class Urls {
        /** Base address of the ad server: the stand-in has none. */
        public String c() {
            return "";
        }
    }

    public static final class Network {
        /** The current network kind. */
        public String b() {
            return "wifi";
        }
    }

    public static final class Logger {
        public void d(int level, int kind, String message, boolean flag) {
            androidx.appcompat.b.h(level, kind, message, flag);
        }
    }
}
