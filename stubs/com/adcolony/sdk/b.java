// Stand-in for AdColony's interstitial request (the SDK is not served here). It is answered at
// once: the zone becomes known and is filled with one ad, which is handed to the listener on the
// main looper. The ad's end, run after its launch, closes it and delivers the reward.
package com.adcolony.sdk;

public final class b implements Runnable {
    private final String zoneId;
    private final androidx.transition.e listener;
    private final d options;
    private final j5.b timeout;

    public b(a timeoutTask, String zoneId, androidx.transition.e listener, d options, j5.b timeout) {
        this.zoneId = zoneId;
        this.listener = listener;
        this.options = options;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        timeout.filled = true;
        d0.d().t.putIfAbsent(zoneId, new p());
        l ad = new l();
        ad.i = zoneId;
        ad.d = options;
        ad.o = () -> {
            d0.d().z = false;
            listener.k();
        };
        j5.i(() -> listener.onRequestFilled(ad));
    }
}
