/*
 * Tests the home page of the main screen: which tiles show, the image slider, the daily bonus
 * earned through a rewarded ad, and where each tile leads. open signs in, fixes English, clears
 * the static offer list and holds the interstitial counter far below its trigger. It then waits
 * for seven offers before any tile is clicked. The ActivityController is kept so a test can pause
 * and resume the activity, which is what brings up the bonus dialog after an ad.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.MathQuiz;
import com.velnelin.monkey.ui.activity.SpinActivity;
import com.velnelin.monkey.ui.activity.WeburlActivity;
import com.velnelin.monkey.ui.activity.WithdrawActivity;
import com.velnelin.monkey.ui.fragments.HomeFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.OffersFragment;
import com.velnelin.monkey.ui.fragments.VideoZoneFragment;
import com.velnelin.monkey.util.ActivityHelper;
import com.velnelin.monkey.util.AppData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HomeTilesTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private HomeFragment home;

    private void open() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        // AppData.offers is static and would keep earlier tests' offers, so it is emptied for the
        // wait below to count seven fresh ones.
        AppData.offers = new ArrayList<>();
        // Keeps the interstitial (its cadence has a test of its own) out of these clicks.
        ActivityHelper.refreshCount = -100;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainFragment main = (MainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        home = (HomeFragment) main.pagerAdapter.getItem(0);
        await(() -> AppData.offers.size() == 7);
    }

    private String nextActivity(int tileId) {
        home.binding.getRoot().findViewById(tileId).performClick();
        // Each click queues one intent, and reading it removes it, so the next tile's check sees
        // only its own.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void claimedTileIsHiddenAndTheSliderFilled() {
        open();
        assertEquals(View.GONE, home.binding.lytQuiz.getVisibility());
        assertEquals(View.VISIBLE, home.binding.lytDaily.getVisibility());
        await(() -> home.binding.imageSlider.getSliderAdapter() != null);
        assertEquals(2, home.binding.imageSlider.getSliderAdapter().getCount());
    }

    @Test
    public void noSlidesHideTheBanner() {
        server.sliders().remove(1);
        // Index 1 goes before 0 so removing both slides does not shift an index.
        server.sliders().remove(0);
        open();
        await(() -> home.binding.cvbanner.getVisibility() == View.GONE);
    }

    @Test
    public void dailyBonusThroughTheRewardedAdIsCreditedOnce() {
        open();
        for (String title : new String[] {"Congratulations", "Oops"}) {
            home.binding.lytDaily.performClick();
            // The grant is read right after the click, so the rewarded ad grants without waiting
            // here.
            assertTrue(home.rewardedAd.rewardGranted);
            controller.pause().resume();
            // Resuming after the ad brings up the bonus dialog, and waiting for non-empty text
            // ensures the server's answer is in.
            await(() -> home.bonusDialog.isShowing() && !((TextView) home.bonusDialog.findViewById(R.id.txt)).getText().toString().isEmpty());
            // The first round reads Congratulations and the second Oops, so only one bonus is
            // paid: 1000 plus 10 gives the 1010 below.
            assertEquals(title, ((TextView) home.bonusDialog.findViewById(R.id.congrts)).getText().toString());
            // The text is cleared after closing so the next round's wait cannot pass on the
            // previous answer.
            home.bonusDialog.findViewById(R.id.closebtn).performClick();
            ((TextView) home.bonusDialog.findViewById(R.id.txt)).setText("");
        }
        assertEquals(1010, prefs.getInt("wallet"));
        assertEquals(1010, server.walletOf(EMAIL));
    }

    @Test
    public void dailyBonusThroughAdColonyAloneIsCreditedOnce() {
        open();
        RewardedAdManager ads = home.rewardedAd;
        ads.admobEnabled = false;
        ads.adColonyEnabled = true;
        ads.load();
        // With AdMob off, the tile can only use AdColony, so the test waits for that ad to load.
        await(() -> ads.adColonyAd != null);
        home.binding.lytDaily.performClick();
        // Six seconds of looper time let the AdColony show and close callbacks run before the
        // grant is read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(ads.rewardGranted);
        controller.pause().resume();
        await(() -> home.bonusDialog.isShowing() && !((TextView) home.bonusDialog.findViewById(R.id.txt)).getText().toString().isEmpty());
        // A second resume must not pay again, so the wallet stays at 1010.
        controller.pause().resume();
        await(() -> true);
        assertEquals(1010, server.walletOf(EMAIL));
    }

    @Test
    public void tilesOpenTheirScreens() {
        open();
        assertEquals(SpinActivity.class.getName(), nextActivity(R.id.lyt_spin));
        assertEquals(WeburlActivity.class.getName(), nextActivity(R.id.lyt_article));
        assertEquals(WithdrawActivity.class.getName(), nextActivity(R.id.lyt_reward));
        assertEquals(MathQuiz.class.getName(), nextActivity(R.id.lyt_quiz));
        // The video tile swaps a fragment instead of starting an activity, so the container is
        // read after an idle.
        home.binding.lytVideo.performClick();
        await(() -> true);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoZoneFragment);
    }

    @Test
    public void offerTileOpensTheOffers() {
        open();
        home.binding.lytOffer.performClick();
        await(() -> true);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof OffersFragment);
    }
}
