/*
 * Holds the views of a form: a container, email, password, referral code and name fields, and a
 * message view. The RelativeLayout root argument is not stored.
 */
package com.velnelin.monkey.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class EditFormBinding {

    public final LinearLayout container;

    public final EditText etEmail;

    public final TextView messageView;

    public final EditText etPassword;

    public final EditText etReferralCode;

    public final EditText etName;

    /**
     * The EditTexts are assigned by argument position: editText to etEmail, editText2 to
     * etPassword, editText3 to etReferralCode and editText4 to etName.
     */
    public EditFormBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, EditText editText, TextView textView, EditText editText2, EditText editText3, EditText editText4) {
        this.container = linearLayout;
        this.etEmail = editText;
        this.messageView = textView;
        this.etPassword = editText2;
        this.etReferralCode = editText3;
        this.etName = editText4;
    }

}
