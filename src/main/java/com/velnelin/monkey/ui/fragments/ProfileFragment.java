/*
 * Shows the signed-in user's profile. Name, email and phone come from stored preferences, the coin
 * balance is refreshed on every resume, and eight cards each get a click handler. The four
 * listener classes in this package hold this fragment and a type number and act through its public
 * fields, either opening screens or reusing the single confirm dialog and progress dialog built
 * here. Logout and deletion both go through the confirm dialog, whose texts and buttons are reset
 * by the card that opened it; deletion then shows the progress dialog, which dismissProgress hides
 * when the server replies.
 */
package com.velnelin.monkey.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.databinding.FragmentProfileBinding;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

public class ProfileFragment extends Fragment {
    public FragmentProfileBinding binding;
    
    /**
     * Built on each view creation and shown while the delete request runs; LogoutCallback hides it
     * through dismissProgress.
     */
    public AlertDialog progressDialog;
    
    public FragmentActivity activity;
    /**
     * One dialog shared by the logout and delete prompts; listeners fill in its texts and button
     * handlers each time it opens.
     */
    public AlertDialog confirmDialog;
    public PreferenceStore prefs;
    
    @Override
    public final View onCreateView( LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated with no parent, so the container and layoutInflater arguments
        // play no part.
        View view = getLayoutInflater().inflate(R.layout.fragment_profile, null, false);
        // Lookups whose result is dropped still act as presence checks for the layout.
        requireChild(view, R.id.BANNER);
        requireChild(view, R.id.appname);
        TextView coin = (TextView) requireChild(view, R.id.coin);
        CardView cvAbout = (CardView) requireChild(view, R.id.cv_about);
        CardView cvContact = (CardView) requireChild(view, R.id.cv_contact);
        CardView cvDelete = (CardView) requireChild(view, R.id.cv_delete);
        CardView cvFeedback = (CardView) requireChild(view, R.id.cv_feedback);
        CardView cvHistory = (CardView) requireChild(view, R.id.cv_history);
        CardView cvLogout = (CardView) requireChild(view, R.id.cv_logout);
        CardView cvPrivacy = (CardView) requireChild(view, R.id.cv_privacy);
        requireChild(view, R.id.cv_profile);
        CardView cvReward = (CardView) requireChild(view, R.id.cv_reward);
        TextView email = (TextView) requireChild(view, R.id.email);
        requireChild(view, R.id.icon);
        requireChild(view, R.id.image);
        requireChild(view, R.id.images);
        requireChild(view, R.id.mycoin);
        TextView phone = (TextView) requireChild(view, R.id.phone);
        requireChild(view, R.id.relative);
        requireChild(view, R.id.top_layout);
        requireChild(view, R.id.tv);
        requireChild(view, R.id.tv2);
        requireChild(view, R.id.tv3);
        requireChild(view, R.id.tv5);
        requireChild(view, R.id.tv6);
        requireChild(view, R.id.tv7);
        requireChild(view, R.id.tv8);
        requireChild(view, R.id.tv9);
        TextView username = (TextView) requireChild(view, R.id.username);
        requireChild(view, R.id.v1);
        requireChild(view, R.id.v2);
        requireChild(view, R.id.v3);
        requireChild(view, R.id.v5);
        requireChild(view, R.id.v6);
        requireChild(view, R.id.v7);
        requireChild(view, R.id.v8);
        requireChild(view, R.id.v9);
        // The root must be a LinearLayout or this cast throws ClassCastException.
        binding = new FragmentProfileBinding((LinearLayout) view, coin, cvAbout, cvContact, cvDelete, cvFeedback,
                cvHistory, cvLogout, cvPrivacy, cvReward, email, phone, username);
        prefs = new PreferenceStore(getActivity());
        activity = getActivity();
        progressDialog = RequestBuilder.createProgressDialog(getActivity());
        
        confirmDialog = new AlertDialog.Builder(activity)
         .setView(LayoutInflater.from(activity)
         .inflate(R.layout.layout_dialog, null))
         .create();
        confirmDialog.getWindow().setBackgroundDrawableResource(com.velnelin.monkey.R.color.transprent);
        confirmDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // Taps outside the dialog do not close it, so the yes and no handlers decide; this call
        // leaves the back key unchanged.
        confirmDialog.setCanceledOnTouchOutside(false);
        
        // Three spaces are placed before each stored value, so a stored "abc" shows as "   abc".
        binding.email.setText(new StringBuilder().append("   ").append(prefs.getString("email")).toString());
        binding.username.setText(new StringBuilder().append("   ").append(prefs.getString("name")).toString());
        binding.phone.setText(new StringBuilder().append("   ").append(prefs.getString("phone")).toString());
        
        // Holding focus lets the key listener on the root receive key presses.
        binding.rootView.setFocusableInTouchMode(true);
        binding.rootView.requestFocus();
        binding.rootView.setOnKeyListener(new BackKeyListener(ProfileFragment.this,3));
        
        // Card-to-action mapping by listener type: About and Contact both open AboutusActivity,
        // Feedback opens the store listing, History swaps in CoinsFragment, Logout and Delete open
        // the shared confirm dialog, Reward opens WithdrawActivity, and Privacy opens the
        // configured privacy page.
        binding.cvAbout.setOnClickListener(new ProfileLogoutListener(this,0));
        binding.cvContact.setOnClickListener(new ProfileAboutWithdrawListener(this,0));
        binding.cvFeedback.setOnClickListener(new ProfileLinksLogoutListener(this,0));
        binding.cvHistory.setOnClickListener(new ProfileDeleteAccountListener(this,0));
        binding.cvLogout.setOnClickListener(new ProfileLogoutListener(this,1));
        binding.cvReward.setOnClickListener(new ProfileAboutWithdrawListener(this,1));
        binding.cvPrivacy.setOnClickListener(new ProfileLinksLogoutListener(this,1));
        binding.cvDelete.setOnClickListener(new ProfileDeleteAccountListener(this,1));
        
        return binding.rootView;
    }
    
    // Looks up a required child of the inflated layout, failing when it is missing
    private static View requireChild(View root, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
    
    @SuppressLint("SetTextI18n")
    @Override public final void onResume() {
        // Re-read on each resume so a balance changed while another screen was shown appears here;
        // a stored int of 250 becomes the text "250".
        binding.coin.setText(new StringBuilder().append("").append(prefs.getInt("wallet")).toString());
        super.onResume();
    }
    
    @Override public final void onDestroy() {
        super.onDestroy();
    }
    
    @Override public final void onPause() {
        super.onPause();
    }
    
    /**
     * Static and given the fragment explicitly; checking isShowing first leaves a dialog that is
     * not on screen alone.
     */
    public static void dismissProgress(ProfileFragment fragment) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
