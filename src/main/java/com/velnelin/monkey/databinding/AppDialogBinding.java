/*
 * Holds the views of the app-offer info dialog, already found by the caller: a close icon, title
 * and description texts, a rounded image and the start-offer button, all under a RelativeLayout
 * root. It does no inflation or lookup and checks nothing for null, so each field is exactly what
 * the caller passed.
 */
package com.velnelin.monkey.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.makeramen.roundedimageview.RoundedImageView;

/** Views of appdialog, the app offer's info dialog. */
public final class AppDialogBinding {
    public final RelativeLayout root;
    public final ImageView close;
    public final TextView desc;
    public final RoundedImageView images;
    public final AppCompatButton startOffer;
    public final TextView title;

    public AppDialogBinding(RelativeLayout root, ImageView close, TextView desc, RoundedImageView images,
                            AppCompatButton startOffer, TextView title) {
        this.root = root;
        this.close = close;
        this.desc = desc;
        this.images = images;
        this.startOffer = startOffer;
        this.title = title;
    }
}
