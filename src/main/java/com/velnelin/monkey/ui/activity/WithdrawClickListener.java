/*
 * One click listener for two buttons of the withdraw screen: mode 0 acts as back navigation, and
 * any other mode closes the screen's dialog.
 */
package com.velnelin.monkey.ui.activity;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int mode;
    public final WithdrawActivity activity;

    public WithdrawClickListener(final WithdrawActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                this.activity.dialog.dismiss();
                break;
        }
    }
}
