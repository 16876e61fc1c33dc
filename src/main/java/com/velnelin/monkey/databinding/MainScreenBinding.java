/*
 * Holds the views of two different layouts behind one set of fields, with variant recording which
 * constructor ran. The variant 0 constructor takes an EditText, a CardView, an AppCompatButton and
 * TextViews. The variant 1 constructor takes an app bar, a ViewPager, a collapsing toolbar and
 * tabs. Fields are typed View or ViewGroup so both sets fit, and callers must cast them according
 * to variant.
 */
package com.velnelin.monkey.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainScreenBinding {

    // 0 or 1, depending on the constructor used
    public final int variant;

    public final RelativeLayout rootView;

    public final View appbar;

    public final ImageView image;

    public final ViewGroup tabContainer;

    public final TextView title;

    public final View tabLayout;

    public final View toolbarLayout;

    public final View relmain;

    /**
     * In this variant, appbar holds an EditText, tabContainer a CardView and tabLayout an
     * AppCompatButton, while toolbarLayout and relmain hold TextViews.
     */
    public MainScreenBinding(RelativeLayout rootView, EditText appbar, ImageView image, CardView tabContainer, TextView title, AppCompatButton tabLayout, TextView toolbarLayout, TextView relmain) {
        this.variant = 0;
        this.rootView = rootView;
        this.appbar = appbar;
        this.image = image;
        this.tabContainer = tabContainer;
        this.title = title;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.relmain = relmain;
    }

    /**
     * Both branches return rootView, so the result is the same for either variant.
     */
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Here each field holds the kind of view its name suggests, but the argument order differs
     * from the other constructor.
     */
    public MainScreenBinding(RelativeLayout rootView, AppBarLayout appbar, ImageView image, ViewPager tabContainer, CollapsingToolbarLayout toolbarLayout, RelativeLayout relmain, TabLayout tabLayout, TextView title) {
        this.variant = 1;
        this.rootView = rootView;
        this.appbar = appbar;
        this.image = image;
        this.tabContainer = tabContainer;
        this.toolbarLayout = toolbarLayout;
        this.relmain = relmain;
        this.tabLayout = tabLayout;
        this.title = title;
    }
}
