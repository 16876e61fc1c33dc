/*
 * Checks that the launcher intent resolves to Splash, and that after a sign-in the main activity
 * shows its bottom navigation and hosts MainFragment in its container.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.Splash;
import com.velnelin.monkey.ui.fragments.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTest {
    @Test
    public void launcherIsSplashAndMainActivityHostsMainFragment() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // The launcher check needs no sign-in; MainActivity is built only once signIn has stored a
        // token.
        signIn();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }
}
