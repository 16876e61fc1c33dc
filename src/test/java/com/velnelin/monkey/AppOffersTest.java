/*
 * Checks the offers screen end to end: which offers are listed, how starting one leads to the app
 * store, and that a reward is paid only when the offer's app is found installed on return.
 * Packages are added to Robolectric's package manager to act as installed apps.
 * controller.pause().resume() plays leaving for the store and coming back, which is when the
 * screen checks for the app. Wallet values are read both from the server and from local
 * preferences.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.OffersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AppOffersTest extends AppTest {
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void startedOfferIsClaimedOnceItsAppIsInstalled() {
        // Installed before the list loads; the list that arrives holds no entry with id 2.
        install("com.example.offer.two");
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().show(new OffersFragment());
        await(() -> true);
        OffersFragment offers = (OffersFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> offers.offers.size() == 3);
        assertEquals("1", ((OfferItem) offers.offers.get(0)).getId());
        // Between offers 1 and 3 sits a row of view type 4 rather than an offer.
        assertEquals(4, ((OfferItem) offers.offers.get(1)).viewType);
        assertEquals("3", ((OfferItem) offers.offers.get(2)).getId());

        row((RecyclerView) offers.binding.yearStyle, 0).performClick();
        assertTrue(offers.infoDialog.isShowing());
        assertEquals("Offer One", offers.dialogBinding.title.getText().toString());
        offers.dialogBinding.startOffer.performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("com.example.offer.one"));

        controller.pause().resume();
        await(() -> true);
        assertEquals(context.getString(R.string.msg_not_complete), ShadowToast.getTextOfLatestToast());
        // Returning without the app shows msg_not_complete and leaves the starting balance of 1000
        // unchanged.
        assertEquals(1000, server.walletOf(EMAIL));

        install("com.example.offer.one");
        controller.pause().resume();
        await(() -> offers.collectDialog.isShowing());
        assertEquals("Congratulations", ((TextView) offers.collectDialog.findViewById(R.id.congrts)).getText().toString());
        // After the install the same return pays 25 coins: 1000 becomes 1025 on the server and in
        // preferences alike.
        assertEquals(1025, server.walletOf(EMAIL));
        assertEquals(1025, prefs.getInt("wallet"));

        // The next offer needs its own install: started and returned to without one, it is not paid.
        offers.collectDialog.dismiss();
        await(() -> offers.offers.stream().anyMatch(o -> "3".equals(((OfferItem) o).getId())));
        int three = 0;
        // The list may be rebuilt after the dialog closes, so offer 3's position is searched for
        // instead of assumed.
        while (!"3".equals(((OfferItem) offers.offers.get(three)).getId())) {
            three++;
        }
        row((RecyclerView) offers.binding.yearStyle, three).performClick();
        offers.dialogBinding.startOffer.performClick();
        controller.pause().resume();
        await(() -> true);
        assertEquals(context.getString(R.string.msg_not_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(1025, server.walletOf(EMAIL));
    }

    @Test
    public void offersThatArriveAfterTheScreenIsLeftAreStillListed() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OffersFragment offers = new OffersFragment();
        main.show(offers);
        // executePendingTransactions makes each swap happen now, so OffersFragment is already
        // replaced when its server reply comes back.
        main.getSupportFragmentManager().executePendingTransactions();
        main.show(new MainFragment());
        main.getSupportFragmentManager().executePendingTransactions();
        await(() -> offers.offers.stream().anyMatch(o -> "3".equals(((OfferItem) o).getId())));
    }
}
