/*
 * Handles the reply to a one-time-code check: after dismissing the progress indicator, a 201 reply
 * shows the verification screen's dialog and attaches new click listeners to its back and verify
 * buttons, while any other successful reply clears the code field and shows the server message.
 */
package com.velnelin.monkey.ui.activity;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.adapters.ClickAdapterHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<BaseResponse> {
    public final OtpVerification verification;

    public OtpVerifyCallback(final OtpVerification verification) {
        this.verification = verification;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        OtpVerification.dismissProgress(this.verification);
        if (response.isSuccessful()) {
            if (response.body().getStatus() == 201) {
                this.verification.dialog.show();
                ((ImageView) this.verification.views.backButton).setOnClickListener(new ClickAdapterHelper(this, 6));
                ((AppCompatButton) this.verification.views.verifyButton).setOnClickListener(new SimpleClickListener(this, 3));
            } else {
                // Setting null empties the field, so the user has to type the code again after a
                // rejection.
                this.verification.otpInput.setText(null);
                this.verification.showError(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        // On a network failure only the indicator is hidden; the code field keeps what was typed
        // and no message is shown.
        OtpVerification.dismissProgress(this.verification);
    }
}
