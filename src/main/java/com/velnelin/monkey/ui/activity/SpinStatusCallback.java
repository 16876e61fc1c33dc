/*
 * Handles the reply reporting the remaining spins: on a 201 reply it sets the shared static
 * SpinActivity.spinCount, which SpinResultCallback counts down after each spin, to total minus
 * deducted and shows it; failures leave the count unchanged.
 */
package com.velnelin.monkey.ui.activity;

import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinStatusCallback implements Callback<BaseResponse> {
    public final SpinActivity activity;

    public SpinStatusCallback(final SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            final int total = response.body().getTotal();
            final int deducted = response.body().getDeducted();
            // With zero deducted, every spin of the day is left.
            if (deducted == 0) {
                SpinActivity.spinCount = total;
                this.activity.spinCountText.setText(String.valueOf(total));
            } else {
                // For example a total of 5 with 2 deducted leaves 3 spins.
                SpinActivity.spinCount = total - deducted;
                this.activity.spinCountText.setText(String.valueOf(SpinActivity.spinCount));
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
