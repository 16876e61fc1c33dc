package com.velnelin.monkey.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The required-view lookup the hand-built bindings share. */
public final class ViewLookup {
    /** Looks up a required view under root and fails with its resource name when it is missing. */
    public static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
