/*
 * Handles the signup request reply: the progress dialog is closed whenever it is showing, a 201
 * reply shows the server message in a six-second success snackbar and then in the signup dialog
 * with action 1, and any other reply writes the extracted error message in red into the message
 * view and shows the dialog with action 0.
 */
package com.velnelin.monkey.ui.activity;

import android.graphics.Color;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.RequestBuilder;

import de.mateware.snacky.Snacky;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignupResponseCallback implements Callback<BaseResponse> {
    public final FrontSignup signup;

    public SignupResponseCallback(final FrontSignup signup) {
        this.signup = signup;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (this.signup.progressDialog.isShowing()) {
            this.signup.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getStatus() == 201) {
            Snacky.builder()
                    .setActivity(this.signup.activity)
                    .setText(response.body().getMessage())
                    .setDuration(6000)
                    .success()
                    .n();
            this.signup.showMessage(response.body().getMessage(), 1);
        } else {
            final String message = RequestBuilder.messageOf(response);
            // Any exception while updating the view or showing the dialog is swallowed, so the
            // error may go unshown.
            try {
                this.signup.binding.messageView.setText(message);
                this.signup.binding.messageView.setTextColor(Color.parseColor("#ff2200"));

                this.signup.showMessage(message, 0);
            } catch (final Exception e) {
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        // A network failure only closes the progress dialog; no message is shown.
        if (this.signup.progressDialog.isShowing()) {
            this.signup.progressDialog.dismiss();
        }
    }
}
