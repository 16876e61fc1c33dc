package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * Plays one game page (extras "id" String, "url" String, "timer" int seconds). When the hourglass
 * runs out, the game is credited (type 22) and PlayGamesCreditCallback refreshes the coin counter.
 * Back asks before leaving (PlayGamesExitListener).
 */
public class PlayGames extends AppCompatActivity {
    public PreferenceStore prefs;
    public com.ankushgrover.hourglass.b hourglass;
    /** The game page. */
    public WebView gameView;
    public Counter counter;

    private String gameId;

    /** Shows the stored wallet in the screen's coin label. */
    public final class Counter {
        public final TextView view;

        public Counter(TextView view) {
            this.view = view;
        }

        /** Shows prefs' "wallet" as it is now. */
        public void refresh() {
            view.setText(String.valueOf(prefs.getInt("wallet")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_games);
        prefs = new PreferenceStore(this);
        counter = new Counter(findViewById(R.id.coin));
        counter.refresh();
        TextView timerText = findViewById(R.id.timer);

        gameId = getIntent().getStringExtra("id");
        int seconds = Math.max(0, getIntent().getIntExtra("timer", 0));
        gameView = findViewById(R.id.web_view);
        gameView.getSettings().setJavaScriptEnabled(true);
        gameView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            gameView.loadUrl(url);
        }

        timerText.setText(String.valueOf(seconds));
        hourglass = new com.ankushgrover.hourglass.b(seconds * 1000L, 1000L) {
            @Override
            public void onTimerTick(long remaining) {
                timerText.setText(String.valueOf((remaining + 999) / 1000));
            }

            @Override
            public void onTimerFinish() {
                timerText.setText("0");
                sendCredit();
            }
        };
        hourglass.startTimer();
    }

    /** Asks the server to credit this game (type 22, id = game id). */
    private void sendCredit() {
        ApiClient.getInstance(this).getService()
                .credit(RequestBuilder.buildRequest("", "", "", "", "", 22, Integer.parseInt(gameId),
                        prefs.getUserId()))
                .enqueue(new PlayGamesCreditCallback(this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.earn_leave_game)
                .setPositiveButton(R.string.yes, new PlayGamesExitListener(this))
                .setNegativeButton(R.string.no, DismissDialogListener.INSTANCE)
                .show();
    }

    @Override
    protected void onDestroy() {
        // A game left before its time earns nothing.
        if (hourglass.a_4) {
            hourglass.f();
        }
        gameView.destroy();
        super.onDestroy();
    }
}
