package com.velnelin.monkey.databinding;

import android.view.View;
import android.widget.EditText;

/** Views of layout_new_password, the dialog that takes a new password after the e-mail code. */
public final class PasswordDialogBinding {
    public final View root;
    public final View backButton;
    public final View verifyButton;
    public final EditText password;

    public PasswordDialogBinding(View root, View backButton, View verifyButton, EditText password) {
        this.root = root;
        this.backButton = backButton;
        this.verifyButton = verifyButton;
        this.password = password;
    }
}
