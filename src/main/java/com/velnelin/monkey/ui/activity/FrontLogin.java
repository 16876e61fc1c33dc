/*
 * Builds the login screen from activity_login by hand. It wires the buttons to a login request, to
 * FrontSignup, and to a forgotten-password dialog that is created once in onCreate. login checks
 * the two fields, shows the shared loading dialog and posts request type 1 through the shared
 * ApiClient. On status 201 it saves the session with SplashLoginCallback.saveSession, opens
 * MainActivity and finishes. The dialog's send button posts type 14 with the typed e-mail and
 * hands the reply to FrontLoginOtpCallback.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.databinding.LoginFormBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with e-mail and password, with links to sign up and to the forgotten-password flow (an
 * e-mail code, handled by FrontLoginOtpCallback and OtpVerification).
 */
public class FrontLogin extends AppCompatActivity {
    public Context context;
    /** The forgotten-password dialog. */
    public AlertDialog dialog;
    public AlertDialog loadingDialog;
    public LoginFormBinding binding;
    public PreferenceStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the same root can go both into LoginFormBinding and into
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Only the container and the two fields are kept in the binding; the buttons are looked up
        // once below and are reached only through their listeners.
        binding = new LoginFormBinding((RelativeLayout) root,
                (LinearLayout) ViewLookup.require(root, R.id.b_container),
                (EditText) ViewLookup.require(root, R.id.ed_email),
                (EditText) ViewLookup.require(root, R.id.ed_password));
        setContentView(root);
        context = this;
        prefs = new PreferenceStore(this);
        loadingDialog = RequestBuilder.loadingDialog(this);

        ViewLookup.require(root, R.id.login_button).setOnClickListener(v -> login());
        ViewLookup.require(root, R.id.login_go_signup)
                .setOnClickListener(v -> startActivity(new Intent(this, FrontSignup.class)));
        // dialog is assigned further down in onCreate. The lambda reads the field when tapped, and
        // any tap comes after onCreate has returned, so the field is set by then.
        ViewLookup.require(root, R.id.login_forgot_password).setOnClickListener(v -> dialog.show());

        View forgot = getLayoutInflater().inflate(R.layout.dialog_forgot_password, null, false);
        EditText forgotEmail = (EditText) ViewLookup.require(forgot, R.id.forgot_email);
        ViewLookup.require(forgot, R.id.forgot_close).setOnClickListener(new HolderClickListener(this, 4));
        // The e-mail is read when send is tapped, not when the dialog is built, and trimmed so
        // that surrounding spaces do not count.
        ViewLookup.require(forgot, R.id.forgot_send).setOnClickListener(v -> sendCode(forgotEmail.getText().toString().trim()));
        dialog = new AlertDialog.Builder(this).setView(forgot).create();
    }

    private void login() {
        String email = binding.edEmail.getText().toString().trim();
        String password = binding.edPassword.getText().toString().trim();
        // Both values are already trimmed, so a password made only of spaces counts as empty, and
        // a password with spaces at its ends is sent without them.
        if (email.isEmpty() || password.isEmpty()) {
            showMessage(getString(R.string.fill_required_detail));
            return;
        }
        loadingDialog.show();
        ApiClient.getInstance(this).getService()
                .login(RequestBuilder.buildRequest(email, password, "", "", "", 1, 0, ""))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Closed before any branch, so the loading dialog never stays up whichever
                        // way the reply goes.
                        dismissLoading(FrontLogin.this);
                        // A non-2xx reply has a null body, so it skips both branches and shows no
                        // message; a 2xx reply with another status shows the body's message.
                        if (response.isSuccessful() && response.body().getStatus() == 201) {
                            // The trimmed password goes along with the reply.
                            SplashLoginCallback.saveSession(prefs, response.body(), password);
                            startActivity(new Intent(FrontLogin.this, MainActivity.class));
                            // finish removes the login screen, so going back from MainActivity
                            // does not return here.
                            finish();
                        } else if (response.body() != null) {
                            showMessage(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        dismissLoading(FrontLogin.this);
                        // String.valueOf turns a null exception message into text before it
                        // reaches the toast.
                        showMessage(String.valueOf(t.getMessage()));
                    }
                });
    }

    /** Sends a password-reset code; FrontLoginOtpCallback opens OtpVerification on success. */
    private void sendCode(String email) {
        // Same empty check as in login: nothing is sent for a blank address.
        if (email.isEmpty()) {
            showMessage(getString(R.string.fill_required_detail));
            return;
        }
        loadingDialog.show();
        ApiClient.getInstance(this).getService()
                .sendOtp(RequestBuilder.buildRequest(email, "", "", "", "", 14, 0, ""))
                .enqueue(new FrontLoginOtpCallback(this, email));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static, with the screen passed in, so it can be called from outside this instance's code as
     * well as from the anonymous callbacks.
     */
    public static void dismissLoading(FrontLogin login) {
        // Checks for null and for isShowing first, so a second call, or a call after the dialog
        // has closed, does nothing.
        if (login.loadingDialog != null && login.loadingDialog.isShowing()) {
            login.loadingDialog.dismiss();
        }
    }
}
