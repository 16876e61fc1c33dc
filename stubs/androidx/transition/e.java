// Stand-in for AdColony's interstitial listener, which the code reaches under the obfuscated name
// androidx.transition.e (the AdColony SDK is not served here).
package androidx.transition;

import com.adcolony.sdk.l;
import com.adcolony.sdk.p;

public abstract class e {
    /** The user earned the reward. */
    public abstract void k();

    /** The zone's request was filled with this ad. */
    public abstract void onRequestFilled(l ad);

    /** The zone's request was not filled. */
    public abstract void n(p zone);
}
