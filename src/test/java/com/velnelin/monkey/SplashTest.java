/*
 * Runs Splash against the server config and the stored login to check where it sends the user:
 * update and maintenance notices, re-login to MainActivity, the intro and login screens, and error
 * toasts. Config fields are set on the server before start() builds the activity, because Splash
 * reads them while it starts. awaitNextActivity polls until an activity has been recorded and
 * keeps it in a one-element array, because the lambda cannot assign a local.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velnelin.monkey.ui.activity.FrontLogin;
import com.velnelin.monkey.ui.activity.IntroActivity;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.Splash;
import com.velnelin.monkey.ui.activity.SplashConfigCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {
    private Splash start() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    private Intent awaitNextActivity(Splash splash) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one found
        // instead of asking a second time.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void updateNoticeOpensTheUrlWithHttpAdded() {
        server.config().addProperty("enabled", true);
        server.config().addProperty("action", "update");
        server.config().addProperty("versionCode", 6);
        server.config().addProperty("url", "example.com/app");
        Splash splash = start();
        await(() -> splash.dialog != null && splash.dialog.isShowing());

        splash.dialog.findViewById(R.id.notice_button).performClick();
        Intent browse = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://example.com/app", browse.getDataString());
    }

    @Test
    public void maintenanceNoticeClosesOnItsButton() {
        server.config().addProperty("enabled", true);
        server.config().addProperty("action", "maintenance");
        Splash splash = start();
        await(() -> splash.dialog != null && splash.dialog.isShowing());

        splash.dialog.findViewById(R.id.notice_button).performClick();
        assertFalse(splash.dialog.isShowing());
    }

    @Test
    public void storedSessionLogsInAgainAndOpensMainActivity() {
        prefs.putString("email", EMAIL);
        prefs.putString("password", PASSWORD);
        prefs.putBoolean("login", true);
        Intent next = awaitNextActivity(start());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful re-login leaves a Bearer token and the 1000-coin wallet in prefs.
        assertTrue(prefs.getToken().startsWith("Bearer "));
        assertEquals(1000, prefs.getInt("wallet"));
    }

    @Test
    public void routesWithoutAStoredLoginToIntroAndARefusedOneToLogin() {
        assertEquals(IntroActivity.class.getName(), awaitNextActivity(start()).getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.intro_start).performClick();
        assertEquals(FrontLogin.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        prefs.putString("email", EMAIL);
        // A stored password that no longer matches is refused, which routes to FrontLogin instead
        // of MainActivity.
        prefs.putString("password", "changed");
        prefs.putBoolean("login", true);
        assertEquals(FrontLogin.class.getName(), awaitNextActivity(start()).getComponent().getClassName());
    }

    @Test
    public void unreachableServerOrAnHttpErrorShowsTheError() {
        server.stop();
        Splash splash = start();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // An HTTP error passed straight to the config callback shows the splash_error text filled
        // with the status code, 500 here.
        new SplashConfigCallback(splash).onResponse(null, httpError());
        assertEquals(splash.getString(R.string.splash_error, "500"), ShadowToast.getTextOfLatestToast());
    }
}
