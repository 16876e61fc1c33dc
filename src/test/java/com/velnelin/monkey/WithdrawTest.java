/*
 * Checks withdrawal from WithdrawActivity. open() signs in, waits for two payout items, taps the
 * first and expects the form dialog. submit() types an amount and presses OK.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnelin.monkey.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WithdrawTest extends AppTest {
    private WithdrawActivity open() {
        signIn();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> withdraw.items.size() == 2);
        row(withdraw.binding.list, 0).performClick();
        assertTrue(withdraw.dialog.isShowing());
        return withdraw;
    }

    private static void submit(WithdrawActivity withdraw, String amount) {
        withdraw.form.input.setText(amount);
        withdraw.form.dialogOkButton.performClick();
    }

    @Test
    public void withdrawTakesTheCoinsFromTheWallet() {
        WithdrawActivity withdraw = open();
        submit(withdraw, "300");
        // Taking 300 from 1000 leaves 700 both in prefs and on the server, and the dialog closes.
        await(() -> prefs.getInt("wallet") == 700);
        assertEquals(700, server.walletOf(EMAIL));
        assertFalse(withdraw.dialog.isShowing());
    }

    @Test
    public void emptyInputSendsNothingAndTooMuchIsRefused() {
        WithdrawActivity withdraw = open();
        // An empty amount gets the fill_required_detail toast; 5000 is more than the 1000-coin
        // wallet, so the server refuses it and leaves the wallet unchanged.
        submit(withdraw, "");
        assertEquals(withdraw.getString(R.string.fill_required_detail), ShadowToast.getTextOfLatestToast());

        submit(withdraw, "5000");
        await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, server.walletOf(EMAIL));
        withdraw.form.dialogButtonOne.performClick();
        assertFalse(withdraw.dialog.isShowing());
    }
}
