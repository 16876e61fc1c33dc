/*
 * A ten-second cooldown for the spin play button that shows the seconds left on each one-second
 * tick and, when done, restores the play label and re-enables the button at full opacity.
 */
package com.velnelin.monkey.ui.activity;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatButton;

import com.velnelin.monkey.R;

public final class SpinCountdownTimer extends CountDownTimer {
    public final SpinActivity activity;

    public SpinCountdownTimer(final SpinActivity activity) {
        super(10 * 1000, 1000);
        this.activity = activity;
    }

    /**
     * Remaining milliseconds are shown as whole seconds by integer division, e.g. 9400 ms shows 9.
     */
    @Override
    public void onTick(final long l) {
        ((AppCompatButton) this.activity.binding.playButton).setText("" + l / 1000);
    }

    @Override
    public void onFinish() {
        ((AppCompatButton) this.activity.binding.playButton).setText(this.activity.getString(R.string.play));
        ((AppCompatButton) this.activity.binding.playButton).setEnabled(true);
        ((AppCompatButton) this.activity.binding.playButton).setAlpha(1F);
    }
}
