package com.velnelin.monkey.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of fragment_video's toolbar. */
public final class ToolbarBinding {
    /** The toolbar. */
    public final RelativeLayout root;
    /** The back button. */
    public final ImageView back;
    /** The title. */
    public final TextView title;

    public ToolbarBinding(RelativeLayout root, ImageView back, TextView title) {
        this.root = root;
        this.back = back;
        this.title = title;
    }
}
