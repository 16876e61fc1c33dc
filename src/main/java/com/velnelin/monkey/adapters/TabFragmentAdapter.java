package com.velnelin.monkey.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c0;
import androidx.fragment.app.x;

import java.util.ArrayList;

/**
 * Each added fragment gets a matching title, and every title is the fixed string "test".
 */
public final class TabFragmentAdapter extends c0 {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final int c() {
        // The page count is the number of fragments added so far.
        return this.fragments.size();
    }

    @Override
    public final void e(int i) {
    }

    public TabFragmentAdapter(x fragmentManager) {
        super(fragmentManager);
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        this.titles.add("test");
    }
}
