/*
 * Tests the games tab of the main screen: the list loaded from the server, the credit for a game
 * run long enough, leaving a game through its confirm dialog, and the empty state. The helper
 * signs in, fixes the language to English, and takes page 1 of MainFragment's pager, which is a
 * GamesFragment.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.PlayGames;
import com.velnelin.monkey.ui.fragments.GamesFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class GamesTest extends AppTest {
    private GamesFragment open() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        return (GamesFragment) fragment.pagerAdapter.getItem(1);
    }

    @Test
    public void gamePlayedForItsTimeIsCreditedThenLeftThroughTheDialog() {
        GamesFragment games = open();
        await(() -> games.games.size() == 2);
        assertEquals(View.VISIBLE, games.binding.recyclerViewApps.getVisibility());
        assertEquals(View.GONE, games.binding.loadingView.getVisibility());
        assertEquals(2, ((GridLayoutManager) games.binding.recyclerViewApps.getLayoutManager()).getSpanCount());

        row(games.binding.recyclerViewApps, 0).performClick();
        Intent play = shadowOf(games.getActivity()).getNextStartedActivity();
        assertEquals(PlayGames.class.getName(), play.getComponent().getClassName());
        PlayGames game = Robolectric.buildActivity(PlayGames.class, play).setup().get();
        // Moves the looper clock four seconds ahead so the game's play timer fires; its credit of
        // 5 takes the wallet from 1000 to 1005.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> prefs.getInt("wallet") == 1005);
        assertEquals(1005, server.walletOf(EMAIL));

        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> true);
        assertFalse(game.hourglass.a_4);
        assertTrue(game.isFinishing());
    }

    @Test
    public void noGamesShowsTheNoResultView() {
        // Removing index 0 until the list is empty clears the server's games before the tab asks
        // for them.
        while (server.games().size() > 0) {
            server.games().remove(0);
        }
        GamesFragment games = open();
        await(() -> games.binding.noResult.getVisibility() == View.VISIBLE);
    }
}
