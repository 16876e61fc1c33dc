/*
 * Holds the views of a list screen: a RelativeLayout root, a second RelativeLayout stored as top,
 * a RecyclerView and a LinearLayout footer, each assigned once in the constructor.
 */
package com.velnelin.monkey.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {

    public final RelativeLayout root;

    public final RelativeLayout top;

    public final RecyclerView list;

    public final LinearLayout footer;

    public ListScreenBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, LinearLayout linearLayout) {
        this.root = relativeLayout;
        this.top = relativeLayout2;
        this.list = recyclerView;
        this.footer = linearLayout;
    }
}
