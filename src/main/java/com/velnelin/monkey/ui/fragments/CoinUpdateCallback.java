/*
 * Handles the reply to the balance request sent from the refresh button. On a successful reply it
 * shows the formatted balance on the main screen, stores it under "wallet" and confirms with a
 * toast. It then restores the refresh icon and re-enables the button five seconds later. A failed
 * request or a non-successful reply changes nothing.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Handler;
import android.widget.Toast;


import com.ads.androidsdk.sdk.util.FormatUtil;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.PreferenceStore;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinUpdateCallback implements Callback<BaseResponse> {
    public final MainFragment fragment;

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseResponse> call, Throwable th) {
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if (response.isSuccessful()) {
            try {
                // The balance goes through String.valueOf and then Long.parseLong. A non-integral
                // value or a null body therefore throws, and the catch below skips every remaining
                // step, including re-enabling the refresh button.
                this.fragment.binding.coins.setText(FormatUtil.formatCount(Long.parseLong(String.valueOf(response.body().getBalance()))));
                PreferenceStore preferenceStore = this.fragment.prefs;
                Objects.requireNonNull(preferenceStore);
                preferenceStore.put("wallet", response.body().getBalance());
                Toast.makeText(this.fragment.getActivity(), "Coin Updated", Toast.LENGTH_SHORT).show();
                // The button stays disabled for 5000 ms more, which spaces out repeated refresh
                // requests.
                new Handler().postDelayed(() -> this.fragment.binding.refresh.setEnabled(true), 5000L);
                // Replaces the loading GIF that RefreshBalanceClickListener put into the refresh
                // view.
                this.fragment.binding.refresh.setImageResource(R.drawable.ic_baseline_autorenew_24);
            } catch (Exception unused) {
            }
        }
    }

    public CoinUpdateCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
