package com.velnelin.monkey.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * Referral bonus screen. The claim button (HolderClickListener type 3) sends request type 19;
 * ClaimCallback shows the reply in message and hides the button once the bonus is paid.
 */
public class ClaimBonus extends AppCompatActivity {
    public Context context;
    public PreferenceStore session;
    public AlertDialog progressDialog;
    public AppCompatButton claimButton;
    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_bonus);
        context = this;
        session = new PreferenceStore(this);
        progressDialog = RequestBuilder.loadingDialog(this);
        claimButton = findViewById(R.id.claim);
        message = findViewById(R.id.message);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        claimButton.setOnClickListener(new HolderClickListener(this, 3));
    }

    /** Runs before the claim request is sent. */
    public void onClaimStart() {
        progressDialog.show();
    }

    /** Shows a reply of the claim request as a toast and in the message line. */
    public void showResult(String text) {
        RequestBuilder.showMessage(this, text);
        message.setText(text);
    }
}
