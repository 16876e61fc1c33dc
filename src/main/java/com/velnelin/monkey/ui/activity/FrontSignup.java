/*
 * Builds the signup form from an inflated layout and checks that name, e-mail and password are
 * filled. It then sends one signup request while the progress dialog is shown. showMessage is the
 * public way to report an outcome: it either fills the prepared success dialog or shows a toast.
 * The login and close buttons in that dialog share one listener class, told apart by the kind
 * number.
 */
package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.databinding.EditFormBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * Creates an account from name, e-mail, password and an optional referral code. The reply is
 * handled by SignupResponseCallback; on success a dialog offers the way on to login.
 */
public class FrontSignup extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is null until then.
     */
    public FrontSignup activity;
    /** The success dialog. */
    public AlertDialog alertDialog;
    /**
     * Created once by RequestBuilder and shown before each signup request.
     */
    public AlertDialog progressDialog;
    /**
     * Holds the form fields that signup reads. onCreate fills it before any click can reach
     * signup.
     */
    public EditFormBinding binding;

    /**
     * The text view inside the success dialog. showMessage replaces its text before each show.
     */
    private TextView successMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the views can be looked up under root before setContentView
        // attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_signup, null, false);
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here.
        binding = new EditFormBinding((RelativeLayout) root,
                (LinearLayout) ViewLookup.require(root, R.id.signup_container),
                (EditText) ViewLookup.require(root, R.id.signup_email),
                (TextView) ViewLookup.require(root, R.id.signup_message),
                (EditText) ViewLookup.require(root, R.id.signup_password),
                (EditText) ViewLookup.require(root, R.id.signup_referral),
                (EditText) ViewLookup.require(root, R.id.signup_name));
        setContentView(root);
        activity = this;
        progressDialog = RequestBuilder.createProgressDialog(this);
        ViewLookup.require(root, R.id.signup_button).setOnClickListener(v -> signup());

        // The success dialog is built once and reused. Only its message changes between shows.
        View success = getLayoutInflater().inflate(R.layout.dialog_signup_success, null, false);
        successMessage = (TextView) ViewLookup.require(success, R.id.signup_success_message);
        // Kind 1 goes on the login button and kind 0 on the close button.
        ViewLookup.require(success, R.id.signup_success_login).setOnClickListener(new SignupDialogListener(this, 1));
        ViewLookup.require(success, R.id.signup_success_close).setOnClickListener(new SignupDialogListener(this, 0));
        alertDialog = new AlertDialog.Builder(this).setView(success).create();
    }

    /**
     * Reads the four fields with surrounding spaces trimmed, so input of only spaces counts as
     * empty.
     */
    private void signup() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String referral = binding.etReferralCode.getText().toString().trim();
        // The referral code is left out of this check because it is optional.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_required_detail), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears any earlier message before a new attempt.
        binding.messageView.setText("");
        progressDialog.show();
        // Request type 4 with an empty user id, since the account does not exist yet. The referral
        // code goes in the fifth slot.
        ApiClient.getInstance(this).getService()
                .signup(RequestBuilder.buildRequest(name, email, password, "", referral, 4, 0, ""))
                .enqueue(new SignupResponseCallback(this));
    }

    /** success 1 shows the success dialog with the message; 0 shows it as a toast. */
    public void showMessage(String message, int success) {
        // Only 1 opens the dialog; any other value, such as 0 or 2, shows a toast.
        if (success == 1) {
            successMessage.setText(message);
            alertDialog.show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
