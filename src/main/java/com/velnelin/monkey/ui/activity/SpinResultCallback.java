/*
 * Handles the reply to a finished spin: on a 201 reply it saves the wallet, shows the server
 * message, starts the ten-second SpinCountdownTimer and uses up one of the shared
 * SpinActivity.spinCount spins; any other reply shows the extracted message with the "error" type,
 * and failures are ignored.
 */
package com.velnelin.monkey.ui.activity;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinResultCallback implements Callback<BaseResponse> {
    public final SpinActivity activity;

    public SpinResultCallback(final SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            this.activity.prefs.putString("wallet", response.body().getWallet());
            this.activity.showStatus(response.body().getMessage(), "");
            new SpinCountdownTimer(this.activity).start();
            // The count is never taken below zero: 3 becomes 2, while 0 is only redisplayed.
            if (SpinActivity.spinCount > 0) {
                SpinActivity.spinCount--;
                this.activity.spinCountText.setText("" + SpinActivity.spinCount);
            } else {
                this.activity.spinCountText.setText("" + SpinActivity.spinCount);
            }
        } else {
            this.activity.showStatus(RequestBuilder.messageOf(response), "error");
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
