/*
 * Routes a click to one of several screens. The integer kind, fixed at construction, picks a
 * branch, and target is cast to the type that branch expects, so each pairing of kind and target
 * must match or the cast throws ClassCastException. Most branches forward to the target: an
 * adapter's item listener, back navigation, or closing a dialog. Others do work of their own:
 * verifying a six-character code over the network, sending a share intent that carries the stored
 * referral code, or dismissing a rating dialog before going to the home screen.
 */
package com.velnelin.monkey.adapters;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.AboutusActivity;
import com.velnelin.monkey.ui.activity.FrontLogin;
import com.velnelin.monkey.ui.activity.IntroActivity;
import com.velnelin.monkey.ui.activity.OtpVerification;
import com.velnelin.monkey.ui.activity.OtpVerifyCallback;
import com.velnelin.monkey.ui.activity.SpinActivity;
import com.velnelin.monkey.ui.activity.WithdrawActivity;
import com.velnelin.monkey.ui.activity.YTVideoActivity;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.ui.fragments.RatingDialogFragment;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.Objects;

/**
 * One instance is made per view; RewardItemAdapter.AppViewHolder creates one with kind 0 and
 * itself as the target.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 7 pick the named cases, and any other value falls through to the
     * rating-dialog branch.
     */
    public final int kind;
    /**
     * Object whose runtime type must match the branch that kind selects.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RewardItemAdapter.AppViewHolder appViewHolder = (RewardItemAdapter.AppViewHolder) this.target;
                // getAdapterPosition is passed on unchanged, so the listener receives
                // RecyclerView.NO_POSITION (-1) when the holder is not bound to a position at
                // click time.
                appViewHolder.adapter.listener.onItemClick(appViewHolder.getAdapterPosition());
                return;
            case 1:
                AboutusActivity aboutusActivity = (AboutusActivity) this.target;
                aboutusActivity.handleAction();
                return;
            case 2:
                IntroActivity introActivity = (IntroActivity) this.target;
                Objects.requireNonNull(introActivity);
                introActivity.startActivity(new Intent(introActivity, FrontLogin.class));
                return;
            case 3:
                OtpVerification otpVerification = (OtpVerification) this.target;
                Objects.requireNonNull(otpVerification);
                // Connectivity is checked before the code length, so an offline user sees the
                // no-internet message even after typing a valid code.
                if (RequestBuilder.isNetworkAvailable(otpVerification)) {
                    // The code must be exactly six characters after trimming; for example " 12345
                    // " trims to five characters and shows the invalid-code message without
                    // sending any request.
                    if (((PinEntryEditText) otpVerification.binding.appbar).getText().toString().trim().length() == 6) {
                        String trim = ((PinEntryEditText) otpVerification.binding.appbar).getText().toString().trim();
                        // The progress dialog is shown before the call is queued; closing it is
                        // left to the callback.
                        otpVerification.progressDialog.show();
                        // Sends the trimmed code with the email held by the activity; enqueue runs
                        // the request asynchronously and OtpVerifyCallback receives the result.
                        ApiClient.getInstance(otpVerification).getService().verifyOtp(trim, otpVerification.email).enqueue(new OtpVerifyCallback(otpVerification));
                        return;
                    }
                    otpVerification.showMessage(otpVerification.getString(R.string.invalid_otp));
                    return;
                }
                otpVerification.showMessage(otpVerification.getString(R.string.no_internet));
                return;
            case 4:
                SpinActivity spinActivity = (SpinActivity) this.target;
                spinActivity.onBackPressed();
                return;
            case 5:
                ((WithdrawActivity) this.target).dialog.dismiss();
                return;
            case 6:
                YTVideoActivity yTVideoActivity = (YTVideoActivity) this.target;
                yTVideoActivity.onBackPressed();
                return;
            case 7:
                InviteFragment inviteFragment = (InviteFragment) this.target;
                // The interstitial is requested before the share chooser starts.
                inviteFragment.adHelper.showInterstitial();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, inviteFragment.getString(R.string.app_name));
                String valueOf = String.valueOf(Html.fromHtml(""));
                PreferenceStore preferenceStore = inviteFragment.prefs;
                Objects.requireNonNull(preferenceStore);
                // The text embeds the referral code saved under "referid" and a store link built
                // from the host activity's package name, so the fragment must be attached when the
                // click happens.
                intent.putExtra(Intent.EXTRA_TEXT, valueOf + "\n" + "Hey check out Reward Monkey which is Best Reward app with features like Quiz, Games, Offer, Spin & earn money. Use my referral code " + preferenceStore.getString("referid") + " on signup.\nDownload link: https://play.google.com/store/apps/details?id=" + inviteFragment.getActivity().getPackageName());
                intent.setType("text/plain");
                inviteFragment.startActivity(Intent.createChooser(intent, "Share"));
                return;
            default:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.target;
                ratingDialogFragment.dismiss();
                // After the dialog is dismissed, the user is sent to the home screen.
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK brings the launcher up in its own task rather than on
                // this app's back stack.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ratingDialogFragment.startActivity(intent2);
                return;
        }
    }
}
