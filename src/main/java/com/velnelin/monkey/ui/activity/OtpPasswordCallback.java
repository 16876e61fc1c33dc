/*
 * Handles the reply to a password-update request from OtpVerification: the progress indicator is
 * dismissed on every outcome, a 201 reply closes the verification dialog, toasts the
 * password-updated string and opens FrontLogin, and any other successful reply shows the server
 * message as an error.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpPasswordCallback implements Callback<BaseResponse> {
    public final OtpVerification verification;

    public OtpPasswordCallback(final OtpVerification verification) {
        this.verification = verification;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        OtpVerification.dismissProgress(this.verification);
        if (response.isSuccessful()) {
            if (response.body().getStatus() == 201) {
                this.verification.dialog.dismiss();
                Toast.makeText(this.verification, this.verification.getString(R.string.password_update_msg), Toast.LENGTH_SHORT).show();
                this.verification.startActivity(new Intent(this.verification.context, FrontLogin.class));
            } else {
                this.verification.showError(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        // A network failure only hides the progress indicator; the dialog stays open and no error
        // is shown.
        OtpVerification.dismissProgress(this.verification);
    }
}
