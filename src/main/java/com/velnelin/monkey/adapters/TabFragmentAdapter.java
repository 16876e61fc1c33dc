/*
 * Feeds a FragmentPagerAdapter from a list that addFragment fills. getCount and getItem read that
 * list by index, so pages appear in the order the fragments were added.
 */
package com.velnelin.monkey.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabFragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public TabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        // Adds a "test" title for each fragment so the two lists keep the same length and matching
        // indexes.
        this.titles.add("test");
    }
}
