package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.AdManager;
import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * The launcher. Loads the config (SplashConfigCallback sets up ads and may ask for an update or
 * announce maintenance), then logs a remembered user in again (SplashLoginCallback) or opens the
 * intro.
 */
public class Splash extends AppCompatActivity {
    public AdManager adManager;
    public PreferenceStore prefs;
    public AlertDialog dialog;

    private TextView errorView;
    // Set once the stored login is sent: SplashLoginCallback opens the next screen from here.
    private boolean awaitingLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        errorView = findViewById(R.id.splash_error);
        prefs = new PreferenceStore(this);
        ApiClient.getInstance(this).getService().getConfig().enqueue(new SplashConfigCallback(this));
    }

    /**
     * Shows the update (action "update", opens url) or maintenance notice. SplashDialogListener
     * handles its button. Cancelling a cancelable notice goes on as if there were none.
     */
    public void showDialog(String message, String action, String url, boolean cancelable) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_splash_notice, null, false);
        boolean update = action.equals("update");
        ((TextView) view.findViewById(R.id.notice_title))
                .setText(update ? R.string.splash_update_title : R.string.splash_maintenance_title);
        ((TextView) view.findViewById(R.id.notice_message)).setText(message);
        Button button = view.findViewById(R.id.notice_button);
        button.setText(update ? R.string.splash_update_button : R.string.ok);
        button.setOnClickListener(new SplashDialogListener(this, action, url));
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> navigateNext());
        dialog.show();
    }

    /** Shows why the config did not load: a body status (int) or a failure's text. */
    public void showError(Object error) {
        String text = getString(R.string.splash_error, String.valueOf(error));
        errorView.setText(text);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /** A remembered user logs in again with the stored credentials; anyone else sees the intro. */
    public void navigateNext() {
        if (prefs.getBoolean("login")) {
            String email = prefs.getString("email");
            String password = prefs.getString("password");
            awaitingLogin = true;
            ApiClient.getInstance(this).getService()
                    .login(RequestBuilder.buildRequest(email, password, "", "", "", 1, 0, ""))
                    .enqueue(new SplashLoginCallback(this, password));
        } else {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once SplashLoginCallback has opened the next screen, Splash leaves the back stack.
        if (awaitingLogin) {
            finish();
        }
    }
}
