// Stand-in for AdColony's interstitial request (the SDK is not served here). It is answered at
// once; the listener type has no "filled" callback, so answering only stops the timeout task.
package com.adcolony.sdk;

public final class b implements Runnable {
    private final j5.b timeout;

    public b(a timeoutTask, String zoneId, androidx.transition.e listener, d options, j5.b timeout) {
        this.timeout = timeout;
    }

    @Override
    public void run() {
        timeout.filled = true;
    }
}
