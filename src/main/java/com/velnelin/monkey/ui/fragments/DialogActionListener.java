/*
 * Click listener for the language dialog of MainFragment; the choice is fixed by the action code
 * given at construction. Action 0 dismisses the dialog and switches to "hi" through
 * changeLanguage. Every other code stores "en" under SELECTED_LANGUAGE and only dismisses the
 * dialog, without calling changeLanguage.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

import com.velnelin.monkey.util.PreferenceStore;

import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainFragment mainFragment = this.fragment;
                mainFragment.languageDialog.dismiss();
                mainFragment.changeLanguage("hi");
                return;
            default:
                MainFragment mainFragment2 = this.fragment;
                PreferenceStore preferenceStore = mainFragment2.prefs;
                Objects.requireNonNull(preferenceStore);
                preferenceStore.putString("SELECTED_LANGUAGE", "en");
                mainFragment2.languageDialog.dismiss();
                return;
        }
    }

    public DialogActionListener(MainFragment mainFragment, int i) {
        this.action = i;
        this.fragment = mainFragment;
    }
}
