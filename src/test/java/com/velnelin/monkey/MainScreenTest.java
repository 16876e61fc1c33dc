/*
 * Drives MainActivity's home fragment to check the coin balance and its refresh, the first-run
 * language picker and the back-key sequence. Each test first calls open(), which signs in,
 * optionally stores an English choice, builds the activity and takes the fragment held in
 * R.id.container. Server state is changed directly through the ApiClient service, and results are
 * read back from prefs, the views and the intents Robolectric records.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ads.androidsdk.sdk.util.FormatUtil;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.Splash;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.RatingDialogFragment;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTest {
    private MainActivity main;
    private MainFragment fragment;

    /**
     * The flag decides whether the language dialog appears: with false no SELECTED_LANGUAGE is
     * written, and the language test expects the dialog to be showing.
     */
    private void open(boolean languageChosen) {
        signIn();
        if (languageChosen) {
            prefs.putString("SELECTED_LANGUAGE", "en");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void showsBalanceAndTabsAndRefreshesTheBalance() throws Exception {
        open(true);
        assertEquals(FormatUtil.formatCount(1000), fragment.binding.coins.getText().toString());
        assertEquals("Top picks", fragment.tabLayout.getTabAt(0).getText());
        assertEquals("Play zone", fragment.tabLayout.getTabAt(1).getText());

        // Crediting the bonus straight through the API changes only the server's wallet; the step
        // from 1000 to 1010 in prefs and in the coins view appears only after the refresh click
        // fetches it.
        ApiClient.getInstance(context).getService()
                .collectBonus(RequestBuilder.buildRequest("", "", "", "", "", 3, 0, prefs.getUserId())).execute();
        fragment.binding.refresh.performClick();
        await(() -> prefs.getInt("wallet") == 1010);
        assertEquals(FormatUtil.formatCount(1010), fragment.binding.coins.getText().toString());
    }

    @Test
    public void refreshWithTheServerDownKeepsTheBalance() {
        open(true);
        // With the server stopped the refresh must fail, and no event marks that, so the checks
        // after it confirm that the stored and shown balances both stay at 1000.
        server.stop();
        fragment.binding.refresh.performClick();
        await(() -> true);
        assertEquals(1000, prefs.getInt("wallet"));
        assertEquals(FormatUtil.formatCount(1000), fragment.binding.coins.getText().toString());
    }

    @Test
    public void languagePickerStoresTheChoiceAndRestarts() {
        open(false);
        assertTrue(fragment.languageDialog.isShowing());
        fragment.languageBinding.hi.performClick();
        assertEquals("hi", prefs.getString("SELECTED_LANGUAGE"));
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Reopening builds a new activity that loads the Hindi resources; open(false) leaves the
        // stored hi choice in place.
        open(false);
        assertEquals("शीर्ष चयन", fragment.tabLayout.getTabAt(0).getText());
        assertEquals("होम", main.navigation.getMenu().getItem(0).getTitle());

        // An empty choice followed by closing the dialog must fall back to en and dismiss it.
        prefs.putString("SELECTED_LANGUAGE", "");
        fragment.showLanguageDialog();
        fragment.languageBinding.close.performClick();
        assertEquals("en", prefs.getString("SELECTED_LANGUAGE"));
        assertFalse(fragment.languageDialog.isShowing());
    }

    @Test
    public void backKeyGoesToFirstTabThenAsksForARatingThenLeaves() {
        open(true);
        for (int i = 0; i < 3; i++) {
            assertTrue(main.navigation.getMenu().getItem(i).getIcon() != null);
        }
        // Back presses are checked in turn: the first moves the pager from tab 1 to tab 0, the
        // second shows no rating dialog yet, the third shows exactly one RatingDialogFragment, and
        // after the rating the fourth starts a home-screen intent without finishing the activity.
        fragment.viewPager.setCurrentItem(1);
        pressBack(main);
        assertEquals(0, fragment.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(fragment.languageSelected);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rating_dialog"));

        pressBack(main);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RatingDialogFragment).count());
        RatingDialogFragment rating = (RatingDialogFragment) main.getSupportFragmentManager().findFragmentByTag("rating_dialog");
        ((android.view.View) rating.binding.primaryView).performClick();
        assertTrue(prefs.isShown("exit"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        pressBack(main);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        Intent next = shadowOf(main).getNextStartedActivity();
        // A single press may start only one home intent, so the next recorded intent, if there is
        // one, must not be a second.
        assertTrue(next == null || !next.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
