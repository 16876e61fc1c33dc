package com.velnelin.monkey.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebPageBinding {

    public final TextView dialogTitle;

    public final ProgressBar progressDialog;

    public final WebView webView;

    /**
     * The LinearLayout root is not stored. progressDialog holds a ProgressBar view, not a dialog.
     */
    public WebPageBinding(LinearLayout linearLayout, TextView textView, ProgressBar progressBar, WebView webView) {
        this.dialogTitle = textView;
        this.progressDialog = progressBar;
        this.webView = webView;
    }

}
