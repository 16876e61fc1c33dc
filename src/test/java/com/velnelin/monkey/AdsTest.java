/*
 * Exercises the app's ad helpers: banner placement, the interstitial call counter, rewarded ads
 * from four networks, and native ad rows built by the offer list adapter. Each test first signs in
 * and opens IntroActivity to serve as the host activity. The rewarded test builds a fresh
 * RewardedAdManager for each network with only that one enabled. It then runs the main looper
 * eight seconds ahead so delayed show and close callbacks finish before the reward flag is read.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.NativeAdHolder;
import com.google.android.gms.ads.AdView;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.adapters.RewardItemAdapter;
import com.velnelin.monkey.ui.activity.IntroActivity;
import com.velnelin.monkey.util.ActivityHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsTest extends AppTest {
    private IntroActivity activity;

    private void open() {
        signIn();
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so the empty loop drains the
        // queue and later asserts see only intents the test causes.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops the screens the start opened.
        }
    }

    @Test
    public void bannerOfTheConfiguredNetworkIsAdded() {
        open();
        View screen = LayoutInflater.from(activity).inflate(R.layout.fragment_games, null);
        new ActivityHelper(activity).showBanner(screen);
        FrameLayout container = screen.findViewById(R.id.frame_container);
        // Exactly one child, an AdMob AdView, shows that showBanner added the configured network's
        // banner and nothing else.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialShowsOnTheCallAfterMaxAttempts() {
        open();
        // refreshCount is static, so it is reset to make the three calls below count from zero
        // whatever ran before.
        ActivityHelper.refreshCount = 0;
        ActivityHelper helper = new ActivityHelper(activity);
        helper.showInterstitial();
        helper.showInterstitial();
        // Two calls open nothing; the third starts a view of the configuration's offerUrl and sets
        // the counter back to zero.
        assertNull(shadowOf(activity).getNextStartedActivity());
        helper.showInterstitial();
        assertEquals(server.config().get("offerUrl").getAsString(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(0, ActivityHelper.refreshCount);
    }

    @Test
    public void eachNetworksRewardIsGrantedOnlyWhilePending() {
        open();
        for (int network = 0; network < 4; network++) {
            RewardedAdManager manager = new RewardedAdManager(activity);
            // Each pass enables exactly one network, numbered 0 to 3: admob, unity, max, startApp.
            manager.admobEnabled = network == 0;
            manager.admobAdUnitId = "admob-unit";
            manager.unityEnabled = network == 1;
            manager.unityPlacementId = "unity-placement";
            manager.maxEnabled = network == 2;
            manager.maxAdUnitId = "max-unit";
            manager.startAppEnabled = network == 3;
            manager.load();
            // An already true condition makes await idle the main looper once, letting queued load
            // callbacks run.
            await(() -> true);
            manager.show();
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            // In the first round rewardPending was never set, so the ad closes without a grant;
            // the second round sets it and expects one.
            assertFalse("network " + network, manager.rewardGranted);

            manager.load();
            await(() -> true);
            manager.rewardPending = true;
            manager.show();
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            assertTrue("network " + network, manager.rewardGranted);
        }
    }

    @Test
    public void noReadyNetworkSaysSo() {
        open();
        RewardedAdManager manager = new RewardedAdManager(activity);
        // Nothing was loaded, so show finds no ready network; the toast is read at once and the
        // pending reward is not granted.
        manager.rewardPending = true;
        manager.show();
        assertEquals("No Ads Available Try Again !!", ShadowToast.getTextOfLatestToast());
        assertFalse(manager.rewardGranted);
    }

    @Test
    public void nativeAdRowsAreBuiltAndFilled() {
        open();
        List<OfferItem> items = new ArrayList<>();
        RewardItemAdapter adapter = new RewardItemAdapter(items, activity);
        FrameLayout parent = new FrameLayout(activity);
        // View types 3, 4 and 5 give Facebook, AdMob and the SDK's own native holder; only the
        // last is filled and checked further.
        assertTrue(adapter.onCreateViewHolder(parent, 3) instanceof FacebookNativeHolder);
        assertTrue(adapter.onCreateViewHolder(parent, 4) instanceof AdmobNativeHolder);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 5);
        NativeAdHolder nativeRow = (NativeAdHolder) holder;
        assertEquals(activity.getResources().getColor(R.color.colorAccent),
                ((ColorDrawable) nativeRow.button.getBackground()).getColor());
        await(() -> nativeRow.cardView.getVisibility() == View.VISIBLE);
        assertEquals("Ad", nativeRow.title.getText().toString());

        boolean[] rowClicked = new boolean[1];
        // The call-to-action button must pass its click on to the row's own listener, which the
        // flag records.
        nativeRow.itemView.setOnClickListener(v -> rowClicked[0] = true);
        nativeRow.button.performClick();
        assertTrue(rowClicked[0]);
    }
}
