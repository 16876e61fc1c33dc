/*
 * Checks the history screen reached from MainFragment's coin tile: its two tabs, the entries the
 * server returns, the native ad rows mixed into the lists, and the empty state. The first test
 * creates its entries before the screen opens, calling the API service directly and synchronously
 * through execute, so the tabs load them on their first fetch. The open helper does not sign in,
 * so each test calls signIn first.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.NativeAdHolder;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnelin.monkey.Responsemodel.HistoryItem;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.fragments.CoinHistoryFragment;
import com.velnelin.monkey.ui.fragments.CoinsFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.RewardHistoryFragment;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HistoryTest extends AppTest {
    private MainActivity main;

    private CoinsFragment open() {
        prefs.putString("SELECTED_LANGUAGE", "en");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).binding.layoutCoin.performClick();
        await(() -> true);
        return (CoinsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void creditsAndWithdrawsAreListedWithAdRows() throws Exception {
        signIn();
        ApiService api = ApiClient.getInstance(context).getService();
        // Each execute waits for its reply, so the bonus, the credit of 7 and both withdrawals of
        // 100 are stored in that order.
        api.collectBonus(RequestBuilder.buildRequest("", "", "", "", "", 3, 0, prefs.getUserId())).execute();
        api.credit(RequestBuilder.buildRequest("7", "", "", "", "", 9, 0, prefs.getUserId())).execute();
        api.withdraw(RequestBuilder.buildRequest("PayPal", "", "", "1", "100", 2, 2, prefs.getToken())).execute();
        api.withdraw(RequestBuilder.buildRequest("PayPal", "", "", "1", "100", 2, 2, prefs.getToken())).execute();

        CoinsFragment coins = open();
        assertEquals("History", coins.binding.title.getText().toString());
        assertEquals("Coin history", coins.tabLayout.getTabAt(0).getText());
        assertEquals("Reward history", coins.tabLayout.getTabAt(1).getText());
        CoinHistoryFragment coinTab = (CoinHistoryFragment) coins.pagerAdapter.getItem(0);
        RewardHistoryFragment rewardTab = (RewardHistoryFragment) coins.pagerAdapter.getItem(1);
        // Three rows per tab: the coin tab has the credit, the bonus and an ad row, and the reward
        // tab has its withdrawals and an ad row.
        await(() -> coinTab.items.size() == 3 && rewardTab.items.size() == 3);

        // Newest first, then an admob placeholder after every two entries.
        assertEquals("7", ((HistoryItem) coinTab.items.get(0)).getCoins().replace("+", ""));
        // replace drops any leading plus sign so the amount compares the same signed or not; the
        // bonus shows as 10.
        assertEquals("10", ((HistoryItem) coinTab.items.get(1)).getCoins().replace("+", ""));
        assertEquals(2, ((HistoryItem) coinTab.items.get(2)).viewType);
        assertEquals("100", ((HistoryItem) rewardTab.items.get(0)).getCoins());

        // Each network's ad row holds that network's native ad: AdMob as configured, then the rows
        // the tabs add for fb (1) and startapp (3).
        for (RecyclerView list : new RecyclerView[] {(RecyclerView) coinTab.binding.primaryView,
                (RecyclerView) rewardTab.binding.primaryView}) {
            // Position 2 is the AdMob row in both tabs, and its placeholder frame must hold a
            // NativeAdView first.
            FrameLayout admob = row(list, 2).findViewById(R.id.fl_adplaceholder);
            assertTrue(admob.getChildAt(0) instanceof NativeAdView);
        }
        HistoryItem fb = new HistoryItem();
        fb.viewType = 1;
        HistoryItem startApp = new HistoryItem();
        startApp.viewType = 3;
        // Rows of view types 1 and 3 are appended by hand as positions 3 and 4 to cover the other
        // two networks' layouts.
        coinTab.items.add(fb);
        coinTab.items.add(startApp);
        coinTab.adapter.notifyDataSetChanged();
        RecyclerView coinList = (RecyclerView) coinTab.binding.primaryView;
        NativeAdLayout fbAd = row(coinList, 3).findViewById(R.id.native_ad_container);
        // The Facebook layout fills later, so the test polls until it holds one child.
        await(() -> fbAd.getChildCount() == 1);
        NativeAdHolder startAppAd = (NativeAdHolder) coinList.getChildViewHolder(row(coinList, 4));
        await(() -> startAppAd.cardView.getVisibility() == View.VISIBLE);
        assertEquals("Ad", startAppAd.title.getText().toString());

        // The header image acts as back and returns the container to MainFragment.
        coins.binding.image.performClick();
        await(() -> true);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    @Test
    public void noEntriesShowTheNoResultView() {
        signIn();
        CoinsFragment coins = open();
        CoinHistoryFragment coinTab = (CoinHistoryFragment) coins.pagerAdapter.getItem(0);
        // With no entries on the server, the group holding the empty message becomes visible.
        await(() -> ((RelativeLayout) coinTab.binding.group).getVisibility() == View.VISIBLE);
    }
}
