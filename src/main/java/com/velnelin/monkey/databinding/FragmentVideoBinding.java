package com.velnelin.monkey.databinding;

import android.view.View;

/**
 * Views of fragment_video. The View fields are typed loosely, as VideoZoneFragment casts them;
 * tool holds the toolbar's views.
 */
public final class FragmentVideoBinding {
    public final View rootView;
    public final View rootLayout;
    public final View noResult;
    public final View recyclerview;
    public final View shimmerViewContainer;
    public final ToolbarBinding tool;

    public FragmentVideoBinding(View rootView, View rootLayout, View noResult, View recyclerview, View shimmerViewContainer,
                                ToolbarBinding tool) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.noResult = noResult;
        this.recyclerview = recyclerview;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tool = tool;
    }
}
