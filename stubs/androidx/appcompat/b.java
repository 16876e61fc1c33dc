// Stand-in for AdColony's logger, which the code reaches under the obfuscated name
// androidx.appcompat.b (the AdColony SDK is not served here).
package androidx.appcompat;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void h(int level, int kind, String message, boolean flag) {
        Log.w("AdColony", message);
    }
}
