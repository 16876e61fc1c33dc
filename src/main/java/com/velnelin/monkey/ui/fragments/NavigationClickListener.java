/*
 * Handles three clicks from MainFragment, picked by type. 0 starts the ClaimBonus activity, 1
 * swaps in a new CoinsFragment, and any other value dismisses the language dialog and switches to
 * "ben".
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.activity.ClaimBonus;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment owner;

    public NavigationClickListener(MainFragment mainFragment, int i) {
        this.type = i;
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;

        if (i == 0) {
            MainFragment mainFragment = this.owner;
            Objects.requireNonNull(mainFragment);
            // getActivity() is the intent's context, so the click must arrive while the fragment
            // is attached.
            mainFragment.startActivity(new Intent(mainFragment.getActivity(), ClaimBonus.class));

        } else if (i == 1) {
            MainFragment mainFragment2 = this.owner;
            Objects.requireNonNull(mainFragment2);
            CoinsFragment coinsFragment = new CoinsFragment();
            FragmentManager fragmentManager = mainFragment2.getFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On the history screen, BackKeyListener type 0 handles back by putting a new
            // MainFragment in place. It does not pop this back-stack entry.
            transaction.replace(R.id.container, coinsFragment);
            // Unlike the swaps back to MainFragment, this transaction is added to the back stack.
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            MainFragment mainFragment3 = this.owner;
            mainFragment3.languageDialog.dismiss();
            mainFragment3.changeLanguage("ben");
        }
    }
}
