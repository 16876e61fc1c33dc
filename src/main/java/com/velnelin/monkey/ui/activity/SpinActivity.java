package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import rubikstudio.library.LuckyWheelView;

/**
 * The spin wheel. The play button turns the wheel (SpinClickListener); when it stops, the prize is
 * credited (type 9) and SpinResultCallback shows the result. The spins left come from type 8.
 */
public class SpinActivity extends AppCompatActivity {
    /** Spins left today, as SpinStatusCallback and SpinResultCallback keep it. */
    public static int spinCount;

    public PreferenceStore prefs;
    public TextView spinCountText;
    /** The status dialog showStatus fills. */
    public AlertDialog dialog;
    public SpinBinding binding;

    /** The views SpinCountdownTimer reaches: playButton is the AppCompatButton R.id.play. */
    public static final class SpinBinding {
        public final View playButton;

        public SpinBinding(View playButton) {
            this.playButton = playButton;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        prefs = new PreferenceStore(this);
        binding = new SpinBinding(findViewById(R.id.play));
        spinCountText = findViewById(R.id.spin_count);
        dialog = new AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.layout_earn_status, null))
                .create();
        dialog.setCanceledOnTouchOutside(false);

        LuckyWheelView wheel = findViewById(R.id.lucky_wheel);
        // SpinClickListener turns the wheel to the prize itself, so the index reported is the prize.
        wheel.setLuckyRoundItemSelectedListener(this::creditPrize);
        binding.playButton.setOnClickListener(new SpinClickListener(this, wheel));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 4));

        service().getStatus(RequestBuilder.buildRequest("", "", "", "", "", 8, 0, prefs.getUserId()))
                .enqueue(new SpinStatusCallback(this));
    }

    /** Sends the prize the wheel stopped on (type 9, s1 = coins). */
    private void creditPrize(int prize) {
        service().credit(RequestBuilder.buildRequest(String.valueOf(prize), "", "", "", "", 9, 0,
                prefs.getUserId())).enqueue(new SpinResultCallback(this));
    }

    private ApiService service() {
        return ApiClient.getInstance(this).getService();
    }

    /** Shows message in the status dialog; tag "error" turns its title to a red R.string.oops. */
    public void showStatus(String message, String tag) {
        RequestBuilder.showStatus(this, dialog, message, tag, new HolderClickListener(this, 6));
    }

    @Override
    protected void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
