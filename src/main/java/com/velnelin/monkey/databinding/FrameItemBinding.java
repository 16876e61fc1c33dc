/*
 * Bundles a FrameLayout root, a ViewGroup and two views, plus an int that the caller passes as
 * mode and that is kept as variant; this class only stores these values.
 */
package com.velnelin.monkey.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameItemBinding {

    public final int variant;

    public final FrameLayout root;

    public final ViewGroup group;

    public final View primaryView;

    public final View extraView;

    public FrameItemBinding(FrameLayout frameLayout, ViewGroup viewGroup, View view, View view2, int mode) {
        this.variant = mode;
        this.root = frameLayout;
        this.group = viewGroup;
        this.primaryView = view;
        this.extraView = view2;
    }
}
