/*
 * Handles the reply to the bonus-collect request that HomeFragment.onResume sends after a rewarded
 * ad is granted. Both outcomes first hide the fragment's loading dialog. A reply counts as success
 * only when the HTTP call succeeded and the body code is 201; then the new wallet value is stored
 * and the server message is shown. Anything else shows the error text in the bonus dialog.
 */
package com.velnelin.monkey.ui.fragments;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BonusCollectCallback implements Callback<BaseResponse> {
    public final HomeFragment fragment;

    public BonusCollectCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseResponse> call, Throwable throwable) {
        // A transport failure only hides the loader, so no bonus dialog appears and the wallet is
        // left unchanged.
        HomeFragment.dismissLoading(this.fragment);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        HomeFragment.dismissLoading(this.fragment);
        // A successful HTTP reply with any other body code, e.g. 200, also takes the error branch.
        if (!response.isSuccessful() || response.body().getCode() != 201) {
            try {
                // The "error" status makes showBonus switch the heading to the oops text in red.
                this.fragment.showBonus(RequestBuilder.messageOf(response), "error");
            } catch (Exception ignored) {
            }
        } else {
            PreferenceStore preferenceStore = this.fragment.prefs;
            Objects.requireNonNull(preferenceStore);
            // The wallet is saved under the "wallet" key before the dialog is shown.
            preferenceStore.save("wallet", response.body().getWallet());
            this.fragment.showBonus(response.body().getMessage(), "");
        }
    }
}
