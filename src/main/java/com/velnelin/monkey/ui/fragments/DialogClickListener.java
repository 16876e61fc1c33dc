/*
 * Handles two clicks for OffersFragment. Type 0 dismisses its collectDialog. Any other type
 * replaces the container's content with a new MainFragment, without adding to the back stack.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 dismisses the dialog; every other value goes home.
     */
    public final int type;
    public final OffersFragment dialog;

    public DialogClickListener(OffersFragment offersFragment, int i) {
        this.type = i;
        this.dialog = offersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;

        if (i == 0) {
            OffersFragment fragment = this.dialog;
            fragment.collectDialog.dismiss();
        } else {
            OffersFragment fragment = this.dialog;
            Objects.requireNonNull(fragment);
            MainFragment mainFragment = new MainFragment();
            FragmentManager fragmentManager = fragment.getFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, mainFragment);
            transaction.commit();
        }
    }
}
