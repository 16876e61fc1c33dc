// Stand-in for AdColony's call throttle (the SDK is not served here): nothing is ever throttled.
package com.adcolony.sdk;

import android.os.Bundle;

public final class z3 {
    private z3() {
    }

    public static boolean a(int kind, Bundle arguments) {
        return false;
    }
}
