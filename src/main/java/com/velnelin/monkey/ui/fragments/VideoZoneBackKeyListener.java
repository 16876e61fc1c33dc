/*
 * Returns from the video zone to the main screen on the back key. It puts a new MainFragment in
 * R.id.container and consumes the event. Any other key returns false so default handling
 * continues.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;

import java.util.Objects;

public final class VideoZoneBackKeyListener implements View.OnKeyListener {
    public final VideoZoneFragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Fragment fragment = this.fragment;
        // Throws NullPointerException if the listener was built with a null fragment.
        Objects.requireNonNull(fragment);
        // The back key returns to the main screen
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        MainFragment mainFragment = new MainFragment();
        FragmentManager fragmentManager = fragment.getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the video zone fragment from the container instead of stacking the main
        // screen on top of it.
        transaction.replace(R.id.container, mainFragment);
        transaction.commit();
        return true;
    }

    public VideoZoneBackKeyListener(VideoZoneFragment videoZoneFragment) {
        this.fragment = videoZoneFragment;
    }
}
