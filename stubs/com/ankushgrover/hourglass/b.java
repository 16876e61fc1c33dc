// Stand-in for the Hourglass library (com.ankushgrover.hourglass): a count-down timer.
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Count-down timer on the main looper; override onTimerTick and onTimerFinish. */
public class b {
    /** True while the timer runs. */
    public boolean a_4;

    private final long totalMillis;
    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private long endTime;

    /** A timer running totalMillis in all, ticking every intervalMillis. */
    public b(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    /** Called on each tick with the time left. */
    public void onTimerTick(long remaining) {
    }

    /** Called once when the time is up. */
    public void onTimerFinish() {
    }

    /** Starts the count-down; does nothing while already running. */
    public void startTimer() {
        if (a_4) {
            return;
        }
        a_4 = true;
        endTime = SystemClock.elapsedRealtime() + totalMillis;
        handler.post(step);
    }

    /** Stops the timer; onTimerFinish is not called. */
    public void f() {
        a_4 = false;
        handler.removeCallbacks(step);
    }

    private void step() {
        if (!a_4) {
            return;
        }
        long remaining = endTime - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            a_4 = false;
            onTimerFinish();
            return;
        }
        onTimerTick(remaining);
        if (a_4) {
            handler.postDelayed(step, Math.min(intervalMillis, remaining));
        }
    }
}
