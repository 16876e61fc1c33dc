/*
 * Shows VideoZoneFragment inside MainActivity and checks the video list, the player's reward and
 * the removal of a watched video. open() keeps the ActivityController so that a test can pause and
 * resume the activity later, and the list reloads when that happens.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.restApi.ApiUrls;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.YTVideoActivity;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.VideoZoneFragment;
import com.velnelin.monkey.util.AppData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class VideoZoneTest extends AppTest {
    private ActivityController<MainActivity> controller;

    private VideoZoneFragment open() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().show(new VideoZoneFragment());
        await(() -> true);
        return (VideoZoneFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void watchedVideoIsCreditedAndItsRowRemoved() {
        VideoZoneFragment videos = open();
        // While the video list is shown, the bottom navigation is hidden.
        assertEquals(View.GONE, controller.get().findViewById(R.id.navigation).getVisibility());
        await(() -> videos.videoList.size() == 4);
        // An admob ad row (type 4) after every two offers, as the config says.
        assertEquals(4, videos.adapter.getItemViewType(2));
        assertEquals(0, videos.adapter.getItemViewType(3));

        View first = row((RecyclerView) videos.binding.recyclerview, 0);
        assertEquals("Video One", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        first.performClick();
        Intent watch = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(YTVideoActivity.class.getName(), watch.getComponent().getClassName());
        YTVideoActivity player = Robolectric.buildActivity(YTVideoActivity.class, watch).setup().get();
        // The player must load a page that names the video id vid001, not a page on the app's own
        // API host.
        String page = shadowOf(player.player).getLastLoadedUrl();
        assertTrue(page.contains("vid001") && !page.startsWith(ApiUrls.BASE_URL));
        // Four seconds of looper time let the watch timer finish; then the dialog shows,
        // AppData.taskCompleted is set and 5 coins are credited.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> player.dialog.isShowing());
        assertTrue(AppData.taskCompleted);
        assertEquals(1005, server.walletOf(EMAIL));

        // Pausing and resuming makes the fragment reload its list, which must no longer contain
        // the watched item with id 1.
        controller.pause().resume();
        await(() -> videos.videoList.size() == 3);
        for (OfferItem item : videos.videoList) {
            assertTrue(!"1".equals(item.getId()));
        }

        videos.binding.tool.back.performClick();
        await(() -> true);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    @Test
    public void noVideosShowsTheNoResultView() {
        // Emptying the server's videos before opening must make the fragment show its no-result
        // view.
        while (server.videos().size() > 0) {
            server.videos().remove(0);
        }
        VideoZoneFragment videos = open();
        await(() -> videos.binding.noResult.getVisibility() == View.VISIBLE);
    }
}
