/*
 * Holds the language sheet's views, passed in by the caller: five choice cards and a close button
 * under a LinearLayout root. The five CardView parameters share a type, so the call site must keep
 * the declared order (ben, close, en, es, hi, tr); nothing here checks it.
 */
package com.velnelin.monkey.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/** The language sheet's choices and its close button. */
public final class LanguageBinding {
    public final LinearLayout root;
    public final CardView ben;
    public final AppCompatButton close;
    public final CardView en;
    public final CardView es;
    public final CardView hi;
    public final CardView tr;

    public LanguageBinding(LinearLayout root, CardView ben, AppCompatButton close, CardView en, CardView es,
                           CardView hi, CardView tr) {
        this.root = root;
        this.ben = ben;
        this.close = close;
        this.en = en;
        this.es = es;
        this.hi = hi;
        this.tr = tr;
    }
}
