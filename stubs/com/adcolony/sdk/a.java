// Stand-in for AdColony's request timeout task (the SDK is not served here): if the request was
// not answered, it tells the listener the zone was not filled.
package com.adcolony.sdk;

public final class a implements Runnable {
    private final androidx.transition.e listener;
    private final j5.b timeout;

    public a(androidx.transition.e listener, String zoneId, j5.b timeout) {
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (!timeout.filled) {
            listener.n(new p());
        }
    }
}
