package com.velnelin.monkey.ui.activity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a withdraw request. On 201 the new wallet is stored and shown and the form closes;
 * a refusal (for example not enough coins) only shows the server's message.
 */
public final class WithdrawCallback implements Callback<BaseResponse> {
    public final WithdrawActivity activity;

    public WithdrawCallback(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        BaseResponse body = response.body();
        if (body == null) {
            this.activity.showMessage(this.activity.getString(R.string.no_internet));
            return;
        }
        if (response.isSuccessful() && body.getStatus() == 201) {
            this.activity.session.putString("wallet", body.getWallet());
            this.activity.showWallet();
            this.activity.dialog.dismiss();
        }
        this.activity.showMessage(body.getMessage());
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        this.activity.showMessage(this.activity.getString(R.string.no_internet));
    }
}
