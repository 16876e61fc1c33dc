/*
 * Checks the spin wheel: a spin credits a prize of 1 to 8 coins, counts down from 5 and disables
 * play for a cooldown, while a player with no spins left gets Oops and no coins.
 * spinAndAwaitStatus taps play, checks that the button was disabled at once, advances the main
 * looper one second and returns the result dialog's title.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.SpinActivity;
import com.velnelin.monkey.ui.activity.SpinResultCallback;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class SpinTest extends AppTest {
    private String spinAndAwaitStatus(SpinActivity spin) {
        spin.findViewById(R.id.play).performClick();
        assertFalse(spin.binding.playButton.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> spin.dialog.isShowing());
        return ((TextView) spin.dialog.findViewById(R.id.congrts)).getText().toString();
    }

    @Test
    public void spinCreditsThePrizeAndCoolsDown() {
        signIn();
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        await(() -> "5".equals(spin.spinCountText.getText().toString()));
        assertEquals("Congratulations", spinAndAwaitStatus(spin));

        // The prize is read back as the wallet's gain over the starting 1000 coins.
        int prize = prefs.getInt("wallet") - 1000;
        assertTrue(prize >= 1 && prize <= 8);
        assertEquals(1000 + prize, server.walletOf(EMAIL));
        assertEquals("4", spin.spinCountText.getText().toString());
        assertFalse(spin.binding.playButton.isEnabled());
        TextView play = spin.findViewById(R.id.play);
        // After 3 seconds the play label shows only digits; 11 seconds later the button is enabled
        // again and shows the play string, so the cooldown ends within 14 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(play.getText().toString().matches("[0-9]+"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(spin.binding.playButton.isEnabled());
        assertEquals(spin.getString(R.string.play), play.getText().toString());
    }

    @Test
    public void noSpinsLeftShowsTheError() throws Exception {
        signIn();
        // Five direct credits use every spin, adding 1 coin each, which gives 1005.
        for (int i = 0; i < 5; i++) {
            ApiClient.getInstance(context).getService()
                    .credit(RequestBuilder.buildRequest("1", "", "", "", "", 9, 0, prefs.getUserId())).execute();
        }
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        assertEquals("Oops", spinAndAwaitStatus(spin));
        assertEquals(1005, server.walletOf(EMAIL));

        Response<BaseResponse> error = httpError();
        new SpinResultCallback(spin).onResponse(null, error);
        assertEquals(error.message(), ((TextView) spin.dialog.findViewById(R.id.txt)).getText().toString());
    }
}
