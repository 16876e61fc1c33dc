/*
 * Opens the profile tab of MainActivity and checks the account details, where each card leads, the
 * back key, logout and account deletion. open() signs in, stores English so the language dialog
 * stays closed, switches the bottom navigation to the profile item and takes the fragment in
 * R.id.container. click() returns the next activity Robolectric recorded after a card is tapped.
 * confirm() taps a card and then the yes button of the fragment's confirmation dialog.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.AboutusActivity;
import com.velnelin.monkey.ui.activity.FrontLogin;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.WithdrawActivity;
import com.velnelin.monkey.ui.fragments.CoinsFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.ProfileFragment;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {
    private MainActivity main;
    private ProfileFragment profile;

    private void open() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigation.setSelectedItemId(R.id.nav_profile);
        await(() -> true);
        profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Robolectric returns null when nothing was started, so a card that opens no activity makes
     * the caller's getComponent or getDataString call fail.
     */
    private Intent click(View card) {
        card.performClick();
        await(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }

    private void confirm(View card) {
        card.performClick();
        profile.confirmDialog.findViewById(R.id.yes).performClick();
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void showsTheDetailsAndEachCardOpensItsScreen() {
        open();
        for (View shown : new View[] {profile.binding.username, profile.binding.email, profile.binding.phone,
                profile.binding.cvReward, profile.binding.cvHistory, profile.binding.cvAbout, profile.binding.cvContact,
                profile.binding.cvFeedback, profile.binding.cvPrivacy, profile.binding.cvLogout, profile.binding.cvDelete}) {
            assertTrue(shown.getGlobalVisibleRect(new Rect()));
        }
        // The email text is expected to have three leading spaces before the address.
        assertEquals("   " + EMAIL, profile.binding.email.getText().toString());
        assertEquals("1000", profile.binding.coin.getText().toString());
        assertEquals(AboutusActivity.class.getName(), click(profile.binding.cvAbout).getComponent().getClassName());
        assertEquals(AboutusActivity.class.getName(), click(profile.binding.cvContact).getComponent().getClassName());
        assertEquals(WithdrawActivity.class.getName(), click(profile.binding.cvReward).getComponent().getClassName());
        // Feedback opens the store listing for this app's own package; privacy opens whatever
        // privacyUrl the server config holds.
        assertTrue(click(profile.binding.cvFeedback).getDataString().endsWith("details?id=" + context.getPackageName()));
        assertEquals(server.config().get("privacyUrl").getAsString(), click(profile.binding.cvPrivacy).getDataString());

        // AboutusActivity is built on its own to check that its contact button starts an
        // ACTION_SENDTO intent and that its back button finishes it.
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        about.findViewById(R.id.contact).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());

        profile.binding.cvHistory.performClick();
        await(() -> true);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CoinsFragment);
    }

    @Test
    public void backKeyReturnsToTheMainScreen() {
        open();
        pressBack(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    @Test
    public void logoutClearsTheSession() {
        open();
        confirm(profile.binding.cvLogout);
        assertEquals("", prefs.getToken());
        assertEquals(FrontLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletedAccountNoLongerLogsIn() throws Exception {
        open();
        // After deletion the stored token becomes empty, and the same credentials no longer log in
        // with status 201.
        confirm(profile.binding.cvDelete);
        await(() -> prefs.getToken().isEmpty());
        assertEquals(FrontLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(201, ApiClient.getInstance(context).getService()
                .login(RequestBuilder.buildRequest(EMAIL, PASSWORD, "", "", "", 1, 0, "")).execute().body().getStatus());
    }

    @Test
    public void refusedDeletionKeepsTheSession() throws Exception {
        open();
        // A deletion made first through the API causes the app's own deletion request to fail, so
        // the test expects the error toast and a Bearer token that is still stored.
        ApiClient.getInstance(context).getService()
                .deleteAccount(RequestBuilder.buildRequest("", "", "", "", "", 16, 0, prefs.getUserId())).execute();
        confirm(profile.binding.cvDelete);
        await(() -> "Something went wrong!!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs.getToken().startsWith("Bearer "));
    }
}
