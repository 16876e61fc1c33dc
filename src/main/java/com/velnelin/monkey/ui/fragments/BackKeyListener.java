/*
 * Handles the back key for four screens, picked by the type given at construction: 0 for
 * CoinsFragment, 1 for MainFragment, 2 for InviteFragment and any other value for ProfileFragment.
 * The target is cast to the class that the type names, so a mismatched pair throws
 * ClassCastException on the first key event that reaches that branch. Three branches put a new
 * MainFragment in R.id.container. The MainFragment branch instead steps the pager back to page 0,
 * sends the user to the home screen or shows the rating dialog.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;

import java.util.Objects;

public final class BackKeyListener implements View.OnKeyListener {
    /**
     * Picks the branch in onKey; it is the constructor's second argument.
     */
    public final int type;
    public final Fragment target;

    public BackKeyListener(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int i = this.type;
        // One press sends a down and an up event: the down event is
        // consumed and only the up event acts, so each press acts once.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }

        // In every branch a key other than back falls through to return false, so it passes on to
        // other handlers.
        if (i == 0) {
            CoinsFragment coinsFragment = (CoinsFragment) this.target;
            // Throws NullPointerException when the listener was built with a null fragment, before
            // the key is checked.
            Objects.requireNonNull(coinsFragment);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                coinsFragment.openHomeFragment();
                return true;
            }
        } else if (i == 1) {
            MainFragment mainFragment = (MainFragment) this.target;
            Objects.requireNonNull(mainFragment);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back on a later page returns to page 0. The event is consumed, so the activity
                // stays open.
                if (mainFragment.viewPager.getCurrentItem() > 0) {
                    mainFragment.viewPager.setCurrentItem(0);
                } else if (mainFragment.viewPager.getCurrentItem() == 0){
                    // When languageSelected is false, back on page 0 only sets it to true. The
                    // next back on page 0 then takes the exit path.
                    if(mainFragment.languageSelected){
                // Once the "exit" preference reports shown, back starts the home intent, which
                // brings the launcher to the front without finishing this activity. Until then the
                // rating dialog is shown.
                if(mainFragment.prefs.isShown("exit")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainFragment.startActivity(intent);
                }else {
                    RatingDialogFragment exitDialog = new RatingDialogFragment();
                    exitDialog.show(mainFragment.getActivity().getSupportFragmentManager(), "rating_dialog");
                }
                    } else{
                        mainFragment.languageSelected = true;
                    }
                }
                return true;
            }
        } else if (i == 2) {
            InviteFragment inviteFragment = (InviteFragment) this.target;
            Objects.requireNonNull(inviteFragment);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                MainFragment mainFragment2 = new MainFragment();
                // The transaction is not added to the back stack, so InviteFragment is dropped
                // rather than kept for a later pop.
                FragmentManager fragmentManager = inviteFragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, mainFragment2);
                transaction.commit();
                return true;
            }
        } else {
            // Any type other than 0, 1 or 2 is treated as ProfileFragment.
            ProfileFragment profileFragment = (ProfileFragment) this.target;
            Objects.requireNonNull(profileFragment);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                MainFragment mainFragment3 = new MainFragment();
                FragmentManager fragmentManager2 = profileFragment.getFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.replace(R.id.container, mainFragment3);
                transaction2.commit();
                return true;
            }
        }
        return false;
    }
}
