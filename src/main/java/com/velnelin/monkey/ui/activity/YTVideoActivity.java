package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.AppData;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays one video from the video zone in YouTube's embed player (extras "video_id", its YouTube
 * id, "timer" in seconds, "point", "id", all strings). Once the timer has run, the video is
 * credited (type 21); on success the video zone drops the row on return (AppData.taskCompleted).
 */
public class YTVideoActivity extends AppCompatActivity {

    public PreferenceStore prefs;
    /** The status dialog; its close button is HolderClickListener type 8. */
    public AlertDialog dialog;
    public WebView player;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable creditTask = this::sendCredit;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        prefs = new PreferenceStore(this);
        dialog = new AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.layout_earn_status, null))
                .create();
        dialog.setCanceledOnTouchOutside(false);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 6));

        videoId = getIntent().getStringExtra("id");
        int seconds = Integer.parseInt(getIntent().getStringExtra("timer"));
        String point = getIntent().getStringExtra("point");
        ((TextView) findViewById(R.id.info)).setText(
                getString(R.string.earn_watch_hint, String.valueOf(seconds), point == null ? "0" : point));

        player = findViewById(R.id.web_view);
        player.getSettings().setJavaScriptEnabled(true);
        player.setWebViewClient(new WebViewClient());
        player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id"));
        handler.postDelayed(creditTask, seconds * 1000L);
    }

    /** Asks the server to credit this video (type 21, id = video id) and shows the reply. */
    private void sendCredit() {
        if (isFinishing()) {
            return;
        }
        ApiClient.getInstance(this).getService()
                .credit(RequestBuilder.buildRequest("", "", "", "", "", 21, Integer.parseInt(videoId),
                        prefs.getUserId()))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        BaseResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.getStatus() == 201) {
                            prefs.putString("wallet", body.getWallet());
                            AppData.taskCompleted = true;
                            showStatus(body.getMessage(), "");
                        } else {
                            showStatus(body == null ? getString(R.string.oops) : body.getMessage(), "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        showStatus(getString(R.string.no_internet), "error");
                    }
                });
    }

    /** Shows message in the status dialog; tag "error" turns its title to a red R.string.oops. */
    public void showStatus(String message, String tag) {
        RequestBuilder.showStatus(this, dialog, message, tag, new HolderClickListener(this, 8));
    }

    @Override
    protected void onDestroy() {
        // A video left before its time earns nothing.
        handler.removeCallbacks(creditTask);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        player.destroy();
        super.onDestroy();
    }
}
