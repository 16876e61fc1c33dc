/*
 * Click listener for the splash config dialog: for "maintenance" it closes the dialog, and for any
 * other action it opens the stored URL in a browser.
 */
package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SplashDialogListener implements View.OnClickListener {
    public final Splash splash;

    public final String action;
    public final String url;

    public SplashDialogListener(final Splash splash, final String action, final String url) {
        this.splash = splash;
        this.action = action;
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        if (this.action.equals("maintenance")) {
            this.splash.dialog.dismiss();
        } else {
            // Any failure to start the browser, such as no app handling the link, is ignored and
            // the dialog stays as it is.
            try {
                String url = this.url;
                if (!this.url.startsWith("http://") && !this.url.startsWith("https://")) {
                    url = "http://" + url;
                }
                final String finalUrl = url;
                final Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                this.splash.startActivity(browse);
            } catch (final Exception e) {
                //do nothing
            }
        }
    }
}
