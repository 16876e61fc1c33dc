package com.velnelin.monkey.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;

/** First-run screen for a user who is not logged in: a short pitch and a button on to login. */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Kind 2 opens FrontLogin.
        findViewById(R.id.intro_start).setOnClickListener(new ActionClickListener(this, 2));
    }
}
