/*
 * Spin button handler: it picks a prize at random, hands it to the wheel, and disables and dims
 * the play view so it cannot be tapped again right away.
 */
package com.velnelin.monkey.ui.activity;

import android.view.View;

import com.velnelin.monkey.R;

import java.security.SecureRandom;

import rubikstudio.library.LuckyWheelView;

public final class SpinClickListener implements View.OnClickListener {
    public final SpinActivity activity;
    public final LuckyWheelView wheel;

    public SpinClickListener(final SpinActivity activity, final LuckyWheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void onClick(final View view) {
        final int wheelPrize = new SecureRandom().nextInt(8);
        final int[] prizes = {1, 2, 3, 4, 5, 6, 7, 8};
        // nextInt(8) yields 0 to 7, and the table maps that index to a prize of 1 to 8, so index 0
        // gives prize 1.
        final int prize = prizes[wheelPrize];
        this.wheel.e.a(prize);
        this.activity.findViewById(R.id.play).setEnabled(false);
        this.activity.findViewById(R.id.play).setAlpha(0.5F);
    }
}
