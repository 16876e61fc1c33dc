package com.velnelin.monkey.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.databinding.MainScreenBinding;
import com.velnelin.monkey.databinding.PasswordDialogBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * Second step of the forgotten-password flow: the six-digit code e-mailed to the address in the
 * "email" extra is checked (ActionClickListener kind 3, OtpVerifyCallback), then the new-password
 * dialog sends the new password (SimpleClickListener kind 3, OtpPasswordCallback).
 */
public class OtpVerification extends AppCompatActivity {

    /** MainScreenBinding's first form: appbar is the code entry, tabLayout the verify button. */
    public MainScreenBinding binding;
    /** The new-password dialog's views. */
    public PasswordDialogBinding views;
    public EditText otpInput;
    /** The new-password dialog. */
    public AlertDialog dialog;
    public AlertDialog progressDialog;
    /** The e-mail address the code was sent to. */
    public String email;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_otp, null, false);
        binding = new MainScreenBinding((RelativeLayout) root,
                (EditText) ViewLookup.require(root, R.id.otp_code),
                (ImageView) ViewLookup.require(root, R.id.otp_back),
                (CardView) ViewLookup.require(root, R.id.otp_card),
                (TextView) ViewLookup.require(root, R.id.otp_title),
                (AppCompatButton) ViewLookup.require(root, R.id.otp_verify),
                (TextView) ViewLookup.require(root, R.id.otp_text),
                (TextView) ViewLookup.require(root, R.id.otp_email));
        setContentView(root);
        context = this;
        email = getIntent().getStringExtra("email");
        otpInput = (EditText) binding.appbar;
        progressDialog = RequestBuilder.createProgressDialog(this);
        ((TextView) binding.relmain).setText(email);
        binding.image.setOnClickListener(v -> finish());
        binding.tabLayout.setOnClickListener(new ActionClickListener(this, 3));

        View dialogRoot = getLayoutInflater().inflate(R.layout.layout_new_password, null, false);
        views = new PasswordDialogBinding(dialogRoot,
                ViewLookup.require(dialogRoot, R.id.new_password_back),
                ViewLookup.require(dialogRoot, R.id.new_password_submit),
                (EditText) ViewLookup.require(dialogRoot, R.id.new_password_input));
        // OtpVerifyCallback replaces both listeners once a code is verified.
        views.backButton.setOnClickListener(new HolderClickListener(this, 5));
        dialog = new AlertDialog.Builder(this).setView(views.root).create();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A refusal from the server. */
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public static void dismissProgress(OtpVerification verification) {
        if (verification.progressDialog != null && verification.progressDialog.isShowing()) {
            verification.progressDialog.dismiss();
        }
    }
}
