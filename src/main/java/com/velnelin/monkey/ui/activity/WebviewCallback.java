/*
 * Handles the reply to a reward request from the web view screen: the progress dialog is closed if
 * it is showing, and a 201 reply sets the shared AppState.walletUpdated flag, saves the new wallet
 * value and shows the server message; network failures only close the dialog.
 */
package com.velnelin.monkey.ui.activity;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.AppState;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WebviewCallback implements Callback<BaseResponse> {
    public final WebviewActivity activity;

    public WebviewCallback(final WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getStatus() == 201) {
            // walletUpdated is a static flag, so it outlives this activity and stays set until
            // other code clears it.
            AppState.walletUpdated = true;
            this.activity.prefs.putString("wallet", response.body().getWallet());
            this.activity.showStatus(response.body().getMessage(), "");
        } else {
            // Any other reply shows its message as an error.
            this.activity.showStatus(RequestBuilder.messageOf(response), "error");
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
