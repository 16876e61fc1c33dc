package com.velnelin.monkey.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.util.RequestBuilder;

/** About screen: the app's name, a short text, and a button that e-mails support. */
public class AboutusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        View back = findViewById(R.id.back);
        back.setOnClickListener(new HolderClickListener(this, 2));
        findViewById(R.id.contact).setOnClickListener(new ActionClickListener(this, 1));
    }

    /** The back arrow: leaves the screen. */
    public void handleClick() {
        finish();
    }

    /** The contact button: opens a mail app addressed to the support address. */
    public void handleAction() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RequestBuilder.showMessage(this, getString(R.string.about_support_email));
        }
    }
}
