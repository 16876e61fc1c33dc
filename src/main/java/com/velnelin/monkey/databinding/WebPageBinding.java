/*
 * Holds a web page screen's title TextView, its loading ProgressBar and its WebView, each assigned
 * once in the constructor and exposed as a final field for direct access.
 */
package com.velnelin.monkey.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebPageBinding {

    public final TextView dialogTitle;

    public final ProgressBar progressBar;

    public final WebView webView;

    /** The LinearLayout root is not stored. */
    public WebPageBinding(LinearLayout linearLayout, TextView textView, ProgressBar progressBar, WebView webView) {
        this.dialogTitle = textView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
