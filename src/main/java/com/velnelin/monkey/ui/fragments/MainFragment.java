/*
 * Hosts the main screen. onCreateView inflates the layout, checks that each required child view
 * exists, wraps them in a MainBinding and wires a two-page ViewPager (HomeFragment, then
 * GamesFragment) to a TabLayout. The PreferenceStore created there is shared with changeLanguage
 * and onResume, so those rely on onCreateView having run first. While no language is stored, a
 * bottom-sheet dialog opens whose language cards and close button get click listeners;
 * changeLanguage applies a locale, saves its code and starts the Splash activity. onResume
 * rewrites the coin text from the stored wallet value each time the fragment resumes.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.activity.Splash;
import com.velnelin.monkey.databinding.LanguageBinding;
import com.velnelin.monkey.databinding.MainBinding;
import com.velnelin.monkey.adapters.TabFragmentAdapter;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;
import com.ads.androidsdk.sdk.util.FormatUtil;

import java.util.Locale;

public class MainFragment extends Fragment {

    /**
     * Assigned only after onCreateView has found every required view; onResume reads its coins
     * view, so it must not run before that.
     */
    public MainBinding binding;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabFragmentAdapter pagerAdapter;
    /**
     * Created in onCreateView and used by changeLanguage, onResume and the language check.
     */
    public PreferenceStore prefs;
    public boolean languageSelected = false;
    /**
     * Replaced with a new dialog on every showLanguageDialog call.
     */
    public BottomSheetDialog languageDialog;
    /**
     * Keeps only the dialog root, the five language cards and the close button; the other
     * looked-up views are checked for presence and then dropped.
     */
    public LanguageBinding languageBinding;


    /**
     * Builds and shows the language bottom sheet. The layout is inflated with a null parent, and
     * its root is cast to LinearLayout, so the layout's root element must be one.
     */
    public final void showLanguageDialog() {
        FragmentActivity activity = getActivity();
        languageDialog = new BottomSheetDialog(activity);
        View view = getLayoutInflater().inflate(R.layout.layout_language, null, false);
        // Look up every required view and fail with its resource name when one is missing
        int id = R.id.LinearLayout;
        // Labelled block: any lookup that returns null breaks out with id still holding the
        // missing view's ID, so the exception after the block names that view; for example, if
        // close is absent, id equals R.id.close when the break happens. Finishing the block
        // returns instead.
        missingId:
        {
            // Views like this one are only checked for existence and not kept.
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ben;
            CardView ben = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ben == null) break missingId;
            id = R.id.close;
            AppCompatButton close = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (close == null) break missingId;
            id = R.id.en;
            CardView en = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (en == null) break missingId;
            id = R.id.es;
            CardView es = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (es == null) break missingId;
            id = R.id.hi;
            CardView hi = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (hi == null) break missingId;
            id = R.id.image_view_login;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tr;
            CardView tr = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tr == null) break missingId;
            id = R.id.tvName;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvName1;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvName2;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvName4;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvName6;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvdesc;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvdesc1;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvdesc2;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvdesc4;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvdesc6;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.v8;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view1;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view2;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view4;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view6;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            LinearLayout root = (LinearLayout) view;
            languageBinding = new LanguageBinding(root, ben, close, en, es, hi, tr);
            // Content is set before the window background is changed and before show, so the
            // dialog displays the validated root.
            languageDialog.setContentView(root);
            languageDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
            languageDialog.show();
            // Listeners are attached after show; each gets this fragment and an integer, and the
            // same class is used with different integers, such as LanguageClickListener with 1 for
            // the en card and 2 for the es card.
            languageBinding.en.setOnClickListener(new LanguageClickListener(this, 1));
            languageBinding.hi.setOnClickListener(new DialogActionListener(this, 0));
            languageBinding.tr.setOnClickListener(new RefreshBalanceClickListener(this, 1));
            languageBinding.ben.setOnClickListener(new NavigationClickListener(this, 2));
            languageBinding.es.setOnClickListener(new LanguageClickListener(this, 2));
            languageBinding.close.setOnClickListener(new DialogActionListener(this, 1));
            return;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds a Locale from the code alone, with no country, writes it into this fragment's
     * Resources configuration, saves the code and then starts Splash, so screens created from then
     * on inflate with the new locale. The current activity is not finished here.
     */
    public final void changeLanguage(String code) {
        Locale myLocale = new Locale(code);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // Same key the empty check in onCreateView reads, so once a code is saved the dialog stops
        // opening on its own.
        prefs.putString("SELECTED_LANGUAGE", code);
        startActivity(new Intent(getActivity(), Splash.class));
    }

    /**
     * Inflates against the container without attaching, validates views with the same
     * labelled-block scheme as showLanguageDialog, then sets up preferences, tabs and listeners
     * before returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_main, container, false);
        // Look up every required view and fail with its resource name when one is missing
        int id = R.id.appbar_reward_point_fragment;
        missingId:
        {
            if ((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.appname;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.catviewpager;
            ViewPager catviewpager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (catviewpager == null) break missingId;
            id = R.id.claimbonus;
            LottieAnimationView claimbonus = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (claimbonus == null) break missingId;
            id = R.id.coins;
            TextView coins = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (coins == null) break missingId;
            id = R.id.collapsing_toolbar;
            if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.icon;
            if ((RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.img_dollar;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.layout_coin;
            RelativeLayout layoutCoin = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (layoutCoin == null) break missingId;
            // The inflated view itself becomes the binding root, so no lookup is needed; it must
            // be a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.refresh;
            ImageView refresh = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (refresh == null) break missingId;
            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tablayout == null) break missingId;
            id = R.id.top_layout;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.translate;
            ImageView translate = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (translate == null) break missingId;

            binding = new MainBinding(rootLayout, catviewpager, claimbonus, coins, layoutCoin, refresh,
                    tablayout, translate);
            // Must be created before the language check and before onResume reads the wallet.
            prefs = new PreferenceStore(getActivity());
            // Shows the activity's navigation view, which VideoZoneFragment hides.
            getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);
            RequestBuilder.init(getActivity());
            // The dialog opens only while the stored language value is empty; changeLanguage
            // writes under this same key.
            if (prefs.getString("SELECTED_LANGUAGE").equalsIgnoreCase("")) {
                showLanguageDialog();

            }
            System.out.println("resp___"+prefs.getInt("from_refer"));
            // A positive from_refer value hides the claim-bonus animation; zero or less leaves it
            // visible. Its click listener is attached either way.
            if (prefs.getInt("from_refer")>0){
                binding.claimbonus.setVisibility(View.GONE);
            }
            binding.claimbonus.setOnClickListener(new NavigationClickListener(this, 0));
            binding.translate.setOnClickListener(new LanguageClickListener(this, 0));

            viewPager = binding.catviewpager;
            tabLayout = binding.tablayout;
            // The child fragment manager ties the pages to this fragment. Pages are added in
            // order, so index 0 is HomeFragment and index 1 is GamesFragment, matching the tab
            // titles set below.
            pagerAdapter = new TabFragmentAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(new HomeFragment());
            pagerAdapter.addFragment(new GamesFragment());
            viewPager.setAdapter(pagerAdapter);
            // Keeps one page on each side of the current one alive; with only two pages, both stay
            // created.
            viewPager.setOffscreenPageLimit(1);
            // setupWithViewPager builds the tabs from the adapter, so titles are set after it, and
            // getTabAt(0) and getTabAt(1) exist only because two fragments were added.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.getTabAt(0).setText(getString(R.string.Top_picks));
            tabLayout.getTabAt(1).setText(getString(R.string.play_zone));

            // The root must be focusable in touch mode and hold focus for its OnKeyListener to
            // receive key events.
            binding.rootLayout.setFocusableInTouchMode(true);
            binding.rootLayout.requestFocus();
            binding.rootLayout.setOnKeyListener(new BackKeyListener(this, 1));

            binding.refresh.setOnClickListener(new RefreshBalanceClickListener(this, 0));
            binding.layoutCoin.setOnClickListener(new NavigationClickListener(this, 1));
            return binding.rootLayout;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }


    /**
     * Runs on every resume, so the coin text shows whatever wallet value is stored at that moment.
     * The int is converted to a String and parsed back as a long for formatCount; for example,
     * 1500 becomes 1500L.
     */
    @Override
    public final void onResume() {
        binding.coins.setText(FormatUtil.formatCount(Long.parseLong(String.valueOf(prefs.getInt("wallet")))));
        super.onResume();
    }

}
