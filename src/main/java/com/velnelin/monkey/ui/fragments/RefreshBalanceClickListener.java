/*
 * Click listener for MainFragment whose behaviour is fixed by an action code. Code 0 refreshes the
 * balance: it disables the refresh button, shows a loading GIF in it and requests the balance, and
 * CoinUpdateCallback later restores the icon and the button. Any other code dismisses the language
 * dialog and switches to "tr".
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;


public final class RefreshBalanceClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public RefreshBalanceClickListener(MainFragment mainFragment, int i) {
        this.action = i;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainFragment mainFragment = this.fragment;
                // CoinUpdateCallback re-enables the button five seconds after a successful reply,
                // so taps in the meantime start no further requests.
                mainFragment.binding.refresh.setEnabled(false);
                // Shows the animated loading GIF in the refresh icon while the balance reloads
                com.bumptech.glide.Glide.with(mainFragment.getActivity()).asGif().load(R.drawable.loading).into(mainFragment.binding.refresh);
                // The request is built with code 15 and the token from MainFragment's preferences.
                ApiClient.getInstance(mainFragment.getActivity()).getService().getBalance(com.velnelin.monkey.util.RequestBuilder.buildRequest("", "", "", "", "", 15, 0, mainFragment.prefs.getToken())).enqueue(new CoinUpdateCallback(mainFragment));
                return;
            default:
                MainFragment mainFragment2 = this.fragment;
                mainFragment2.languageDialog.dismiss();
                mainFragment2.changeLanguage("tr");
                return;
        }
    }
}
