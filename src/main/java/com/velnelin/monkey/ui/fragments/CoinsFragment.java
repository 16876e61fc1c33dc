/*
 * Builds the history screen: a collapsing toolbar titled with the history string, a banner ad, and
 * a two-tab pager that holds CoinHistoryFragment and RewardHistoryFragment. onCreateView binds
 * each view by id and throws if one is missing. It then wires the back image and the back key; the
 * key goes through BackKeyListener type 0, which calls openHomeFragment. Both tab fragments are
 * created afresh each time the view is created.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.TabFragmentAdapter;
import com.velnelin.monkey.databinding.MainScreenBinding;
import com.velnelin.monkey.ui.activity.SimpleClickListener;
import com.velnelin.monkey.util.ActivityHelper;

public class CoinsFragment extends Fragment {

    /**
     * These fields are set in onCreateView and stay null until the view has been created.
     */
    public TabFragmentAdapter pagerAdapter;
    public TabLayout tabLayout;

    public MainScreenBinding binding;
    public ViewPager viewPager;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets layout params only when the fragment manager
        // attaches it.
        View view = getLayoutInflater().inflate(R.layout.fragment_coins, null, false);
        // Bind the views by hand; the id of the first missing one is reported.
        int missingId = R.id.BANNER;
        // The banner is only checked for presence and is not passed to the binding.
        if ((BannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.BANNER) != null) {
            missingId = R.id.appbar_reward_point_fragment;
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    R.id.appbar_reward_point_fragment);
            if (appBar != null) {
                missingId = R.id.back;
                ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back);
                if (back != null) {
                    missingId = R.id.catviewpager;
                    ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.catviewpager);
                    if (pager != null) {
                        missingId = R.id.collapsing_toolbar;
                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.collapsing_toolbar);
                        if (collapsingToolbar != null) {
                            missingId = R.id.layout_toolbar;
                            // The toolbar layout is also only checked; the root is passed to
                            // MainScreenBinding twice.
                            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_toolbar)
                                    != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = R.id.tablayout;
                                TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.tablayout);
                                if (tabs != null) {
                                    missingId = R.id.toolbar;
                                    TextView toolbar = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.toolbar);
                                    if (toolbar != null) {
                                        binding = new MainScreenBinding(root, appBar, back, pager, collapsingToolbar,
                                                root, tabs, toolbar);

                                        toolbar.setText(getString(R.string.history));
                                        new ActivityHelper(getActivity()).showBanner(binding.getRoot());

                                        // A view's key listener receives keys only while that view
                                        // has focus. Without these two calls BackKeyListener would
                                        // not be invoked, and back would go to the activity
                                        // instead.
                                        binding.getRoot().setFocusableInTouchMode(true);
                                        binding.getRoot().requestFocus();
                                        binding.getRoot().setOnKeyListener(new BackKeyListener(this, 0));

                                        binding.image.setOnClickListener(new SimpleClickListener(this, 4));

                                        viewPager = (ViewPager) binding.tabContainer;
                                        tabLayout = (TabLayout) binding.tabLayout;

                                        CoinHistoryFragment tab1 = new CoinHistoryFragment();
                                        RewardHistoryFragment tab2 = new RewardHistoryFragment();

                                        // The child fragment manager ties both tabs' lifecycles to
                                        // this fragment rather than to the activity.
                                        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager());
                                        pagerAdapter.addFragment(tab1);
                                        pagerAdapter.addFragment(tab2);

                                        viewPager.setAdapter(pagerAdapter);
                                        // With two pages and a limit of 1, both tabs are created
                                        // together, so both history requests start as soon as the
                                        // pager lays out.
                                        viewPager.setOffscreenPageLimit(1);

                                        // setupWithViewPager rebuilds the tabs from the adapter,
                                        // so the titles have to be set after this call or they
                                        // would be replaced.
                                        tabLayout.setupWithViewPager(viewPager);

                                        // Tabs 0 and 1 exist because exactly two fragments were
                                        // added. With fewer, getTabAt returns null and setText
                                        // throws.
                                        tabLayout.getTabAt(0).setText(getString(R.string.coin_history));
                                        tabLayout.getTabAt(1).setText(getString(R.string.reward_history));

                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; missingId holds the first one that was not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces whatever is in R.id.container with a new MainFragment, without adding to the back
     * stack. getFragmentManager returns null once the fragment is detached, so this has to run
     * while it is attached.
     */
    public void openHomeFragment() {
        MainFragment tab1 = new MainFragment();
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, tab1);
        transaction.commit();
    }
}
