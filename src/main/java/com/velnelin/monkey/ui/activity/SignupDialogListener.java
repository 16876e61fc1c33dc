/*
 * Click listener for the signup result dialog: action 1 opens the login screen, and any other
 * action value only closes the dialog.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.view.View;

public final class SignupDialogListener implements View.OnClickListener {
    public final FrontSignup signup;
    public final int action;

    public SignupDialogListener(final FrontSignup signup, final int action) {
        this.signup = signup;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        if (this.action == 1) {
            this.signup.startActivity(new Intent(this.signup.activity, FrontLogin.class));
        } else {
            this.signup.alertDialog.dismiss();
        }
    }
}
