/*
 * Builds the invite screen. It inflates the layout, checks that every expected child view is
 * present, and wraps the root and four of those views in a binding. It then shows the referral
 * code stored in preferences. A helper places a banner into the root, the claim-bonus view is
 * hidden once the stored "from_refer" count is above zero, and the click and key handlers each
 * receive this fragment.
 */
package com.velnelin.monkey.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.velnelin.monkey.R;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.databinding.FragmentInviteBinding;
import com.velnelin.monkey.ui.activity.SimpleClickListener;
import com.velnelin.monkey.util.ActivityHelper;
import com.velnelin.monkey.util.PreferenceStore;

public class InviteFragment extends Fragment {
    public FragmentInviteBinding binding;
    public FragmentActivity activity;
    public PreferenceStore prefs;
    public ActivityHelper adHelper;
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // No parent is passed and the fragment's own inflater is used, so neither the container
        // nor the layoutInflater argument takes part in inflation.
        View view = getLayoutInflater().inflate(R.layout.fragment_invite, null, false);
        // Lookups whose result is dropped still act as checks: a layout missing any of these IDs
        // stops view creation with an exception.
        requireChild(view, R.id.BANNER);
        requireChild(view, R.id.back);
        TextView claimbonus = (TextView) requireChild(view, R.id.claimbonus);
        AppCompatButton copy = (AppCompatButton) requireChild(view, R.id.copy);
        requireChild(view, R.id.img);
        requireChild(view, R.id.layout_toolbar);
        TextView refercode = (TextView) requireChild(view, R.id.refercode);
        requireChild(view, R.id.referearn);
        requireChild(view, R.id.toolbar);
        TextView txtinvite = (TextView) requireChild(view, R.id.txtinvite);
        requireChild(view, R.id.txtrefercoin);
        // The root must be a RelativeLayout; any other root type makes this cast throw
        // ClassCastException.
        binding = new FragmentInviteBinding((RelativeLayout) view, claimbonus, copy, refercode, txtinvite);
        prefs = new PreferenceStore(getActivity());
        activity = getActivity();
        adHelper = new ActivityHelper(activity);
        
        adHelper.showBanner(binding.rootView);
        
        // A stored value of 1 or more hides the claim button; 0 or less leaves it visible.
        if (prefs.getInt("from_refer") > 0) {
            binding.claimbonus.setVisibility(View.GONE);
        }
        
        // Focusable-in-touch-mode plus requestFocus lets the root hold focus, which key events
        // need in order to reach the listener set on it.
        binding.rootView.setFocusableInTouchMode(true);
        binding.rootView.requestFocus();
        binding.rootView.setOnKeyListener(new BackKeyListener(InviteFragment.this,2));
        
        binding.refercode.setText(prefs.getString("referid"));
        binding.copy.setOnClickListener(new SimpleClickListener(this,5));
        binding.txtinvite.setOnClickListener(new ActionClickListener(this,7));
        binding.claimbonus.setOnClickListener(new HolderClickListener(this,9));
        
        return binding.rootView;
    }
    
    // Looks up a required child of the inflated layout, failing when it is missing
    private static View requireChild(View root, int id) {
        // Searches only below the root, never matching the root view itself.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
    
    @Override public final void onDestroy() {
        super.onDestroy();
    }
    
    @Override public final void onDetach() {
        super.onDetach();
    }
    
    @Override public final void onPause() {
        super.onPause();
    }
    
    @Override public final void onResume() {
        super.onResume();
    }
}
