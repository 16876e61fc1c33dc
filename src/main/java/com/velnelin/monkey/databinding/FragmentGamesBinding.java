/*
 * Inflates fragment_games and finds its grid, loading view and no-result view once, through
 * ViewLookup.require. A layout that lacks any of these ids fails when the binding is built and
 * reports the resource name, instead of failing later with a bare null.
 */
package com.velnelin.monkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.R;

/** Views of fragment_games: the games grid, its loading view and the no-result view. */
public final class FragmentGamesBinding {
    private final RelativeLayout rootView;
    public final RecyclerView recyclerViewApps;
    public final View loadingView;
    public final RelativeLayout noResult;

    private FragmentGamesBinding(View root) {
        // The cast expects the layout's top view to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        rootView = (RelativeLayout) root;
        recyclerViewApps = ViewLookup.require(root, R.id.recycler_viewApps);
        loadingView = ViewLookup.require(root, R.id.loading_view);
        noResult = ViewLookup.require(root, R.id.no_result);
    }

    public static FragmentGamesBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's XML layout params are not applied
        // until the caller adds the view to a container.
        return new FragmentGamesBinding(inflater.inflate(R.layout.fragment_games, null, false));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
