/*
 * Routes clicks in the language chooser by type. 0 opens MainFragment's language dialog, 1
 * dismisses it and switches to "en", and any other value dismisses it and switches to "es".
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment owner;

    public LanguageClickListener(MainFragment mainFragment, int i) {
        this.type = i;
        this.owner = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;

        if (i == 0) {
            MainFragment mainFragment = this.owner;
            mainFragment.showLanguageDialog();

        } else if (i == 1) {
            MainFragment mainFragment = this.owner;
            // languageDialog must already exist, as it is after showLanguageDialog.
            mainFragment.languageDialog.dismiss();
            mainFragment.changeLanguage("en");
        } else {
            MainFragment mainFragment = this.owner;
            mainFragment.languageDialog.dismiss();
            mainFragment.changeLanguage("es");
        }
    }
}
