/*
 * Swaps fragments in the container according to the bottom navigation item chosen. Invite and
 * profile get their own fragments, and any other item id falls back to MainFragment. Each
 * selection builds a fresh fragment and replaces the one shown, so no fragment state carries over
 * between tabs.
 */
package com.velnelin.monkey.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.ProfileFragment;

/**
 * Hosts the screens in R.id.container under the bottom navigation, which the fragments show and
 * hide themselves. Opens on MainFragment.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Public so that code holding the activity can reach the bar.
     */
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_invite) {
                show(new InviteFragment());
            } else if (id == R.id.nav_profile) {
                show(new ProfileFragment());
            } else {
                show(new MainFragment());
            }
            // Returning true marks the tapped item as selected in the bar.
            return true;
        });
        // On recreation the fragment manager restores the shown fragment itself, so replacing it
        // here would discard that restored state.
        if (savedInstanceState == null) {
            show(new MainFragment());
        }
    }

    /**
     * Adds no back stack entry, so back leaves the activity rather than stepping through earlier
     * tabs. The commit runs asynchronously.
     */
    public final void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
