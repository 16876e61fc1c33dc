/*
 * Keeps a LinearLayout container and the email and password fields of a form; the RelativeLayout
 * root passed to the constructor is not stored.
 */
package com.velnelin.monkey.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class LoginFormBinding {

    public final LinearLayout bContainer;

    public final EditText edEmail;

    public final EditText edPassword;

    public LoginFormBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, EditText editText, EditText editText2) {
        this.bContainer = linearLayout;
        this.edEmail = editText;
        this.edPassword = editText2;
    }

}
