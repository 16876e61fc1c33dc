/*
 * Shows an article page in a WebView and, after the number of seconds passed in the intent, asks
 * the server to credit it. onCreate builds the views and the two dialogs, reads the extras and
 * posts creditTask on a main-thread Handler. When the delay runs out, sendCredit shows
 * progressDialog and hands the reply to WebviewCallback, which reports through showStatus.
 * onDestroy removes the pending task, so leaving the page before the delay ends sends no request.
 */
package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.databinding.WebPageBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * Shows one article (extras "url", "id", "timer" in seconds, all strings). Once the timer has run,
 * the article is credited (type 20) and WebviewCallback shows the result.
 */
public class WebviewActivity extends AppCompatActivity {
    public WebPageBinding binding;
    /** Shown while the credit is under way; WebviewCallback closes it. */
    public AlertDialog progressDialog;
    public PreferenceStore prefs;
    /** The status dialog showStatus fills. */
    public AlertDialog dialog;

    /**
     * Bound to the main looper, so creditTask runs on the UI thread, where it can show dialogs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable kept in a field, so removeCallbacks in onDestroy matches the exact object
     * posted in onCreate.
     */
    private final Runnable creditTask = this::sendCredit;
    private String articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        binding = bind(root);
        setContentView(root);
        prefs = new PreferenceStore(this);
        progressDialog = RequestBuilder.loadingDialog(this);
        // Built once here and refilled by every showStatus call, so its layout views already exist
        // when the reply comes back.
        dialog = new AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.layout_earn_status, null))
                .create();
        dialog.setCanceledOnTouchOutside(false);

        articleId = getIntent().getStringExtra("id");
        String timer = getIntent().getStringExtra("timer");
        // A missing or non-numeric "timer" extra throws NumberFormatException here, before the
        // page loads or the task is posted.
        int seconds = Integer.parseInt(timer);
        binding.dialogTitle.setText(getString(R.string.earn_read_hint, String.valueOf(seconds)));

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.progressBar.setProgress(progress);
                // The bar stays visible while the page loads and hides at 100. For example, 40
                // shows it and 100 hides it.
                binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        // Long multiplication, so a large timer cannot overflow int. For example, a timer of "30"
        // gives 30000 ms.
        handler.postDelayed(creditTask, seconds * 1000L);
    }

    private static WebPageBinding bind(View root) {
        // The layout root must be a LinearLayout. Each child is fetched with ViewLookup.require
        // before the binding is built.
        return new WebPageBinding((LinearLayout) root, ViewLookup.require(root, R.id.dialog_title),
                ViewLookup.require(root, R.id.progress_bar), ViewLookup.require(root, R.id.web_view));
    }

    /** Asks the server to credit this article (type 20, id = article id). */
    private void sendCredit() {
        // The delayed task can fire while the activity is closing. Skipping it then avoids showing
        // a dialog on a dying window.
        if (isFinishing()) {
            return;
        }
        progressDialog.show();
        // The article id is parsed only now, so a non-numeric "id" throws at credit time. The user
        // id is sent in the token field.
        ApiClient.getInstance(this).getService()
                .credit(RequestBuilder.buildRequest("", "", "", "", "", 20, Integer.parseInt(articleId),
                        prefs.getUserId()))
                .enqueue(new WebviewCallback(this));
    }

    /** Shows message in the status dialog; tag "error" turns its title to a red R.string.oops. */
    public void showStatus(String message, String tag) {
        // The close button only dismisses the dialog and leaves the page open.
        RequestBuilder.showStatus(this, dialog, message, tag, v -> dialog.dismiss());
    }

    @Override
    protected void onDestroy() {
        // A page left before its time earns nothing.
        handler.removeCallbacks(creditTask);
        // Open dialogs are dismissed before the activity goes away, so their windows do not
        // outlive it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The WebView is destroyed before super.onDestroy, once nothing else needs it.
        binding.webView.destroy();
        super.onDestroy();
    }
}
