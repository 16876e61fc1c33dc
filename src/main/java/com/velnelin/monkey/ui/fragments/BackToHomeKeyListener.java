package com.velnelin.monkey.ui.fragments;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;

import java.util.Objects;

/**
 * Back key on OffersFragment replaces R.id.container with a new MainFragment and consumes the
 * event.
 */
public final class BackToHomeKeyListener implements View.OnKeyListener {
    public final OffersFragment dialog;

    public BackToHomeKeyListener(OffersFragment offersFragment) {
        this.dialog = offersFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        OffersFragment fragment = this.dialog;
        Objects.requireNonNull(fragment);
        // Keys other than back return false and pass on. The action is not
        // checked, so this runs for both the down and the up event.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }

        MainFragment tab1 = new MainFragment();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, tab1);
        transaction.commit();
        return true;
    }
}
