package com.velnelin.monkey.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameItemBinding {

    public final int mode;

    public final FrameLayout adFrame;

    public final ViewGroup adsContainer;

    public final View nativeAdContainer;

    public final View adSignalView;

    /**
     * Views are kept exactly as passed. mode is stored without any range check, so its meaning is
     * up to the callers.
     */
    public FrameItemBinding(FrameLayout frameLayout, ViewGroup viewGroup, View view, View view2, int mode) {
        this.mode = mode;
        this.adFrame = frameLayout;
        this.adsContainer = viewGroup;
        this.nativeAdContainer = view;
        this.adSignalView = view2;
    }
}
