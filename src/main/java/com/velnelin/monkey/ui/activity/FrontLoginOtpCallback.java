/*
 * Handles the reply to a login one-time-code request: it first hides the loading indicator, then
 * on a 201 status tells the user a code was emailed and opens OtpVerification with the email
 * passed as the "email" extra; other statuses and network failures are shown through the login
 * screen's message.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FrontLoginOtpCallback implements Callback<BaseResponse> {
    public final FrontLogin login;
    public final String email;

    public FrontLoginOtpCallback(final FrontLogin login, final String email) {
        this.login = login;
        this.email = email;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        FrontLogin.dismissLoading(this.login);
        if (response.isSuccessful()) {
            if (response.body().getStatus() == 201) {
                Toast.makeText(this.login.context, "Otp Sent to Email Please Check", Toast.LENGTH_LONG).show();
                final Intent intent = new Intent(this.login.context, OtpVerification.class);
                intent.putExtra("email", this.email);
                this.login.startActivity(intent);
            } else {
                this.login.showMessage(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        FrontLogin.dismissLoading(this.login);
        // The throwable's message may be null; String.valueOf turns that into the text "null"
        // rather than failing.
        this.login.showMessage(String.valueOf(t.getMessage()));
    }
}
