/*
 * Holds direct references to the views of a dialog layout: a title area, an icon, the title text,
 * an input field and three buttons. The constructor copies its arguments into final fields, except
 * the RelativeLayout root, which it accepts but does not keep.
 */
package com.velnelin.monkey.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class DialogBinding {

    public final LinearLayout titleBlock;

    public final LinearLayout titleWrap;

    public final ImageView icon;

    public final AppCompatButton dialogButtonOne;

    public final AppCompatButton dialogButtonTwo;

    public final TextView title;

    /**
     * Bound from the constructor's dialogEdittext argument.
     */
    public final EditText input;

    public final AppCompatButton dialogOkButton;

    public DialogBinding(RelativeLayout relativeLayout, LinearLayout titleBlock, LinearLayout titleWrap, ImageView icon, AppCompatButton dialogButtonOne, AppCompatButton dialogButtonTwo, TextView title, EditText dialogEdittext, AppCompatButton dialogOkButton) {
        this.titleBlock = titleBlock;
        this.titleWrap = titleWrap;
        this.icon = icon;
        this.dialogButtonOne = dialogButtonOne;
        this.dialogButtonTwo = dialogButtonTwo;
        this.title = title;
        this.input = dialogEdittext;
        this.dialogOkButton = dialogOkButton;
    }

}
