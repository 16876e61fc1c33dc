/*
 * Routes each click to one action by the kind number fixed at construction, casting target to the
 * type that action needs. A mismatched target fails with a ClassCastException when clicked, not
 * when the listener is built. Kind 3 checks a new password and sends it, kinds 4 to 6 act on
 * fragments, and every other kind closes the offers info dialog.
 */
package com.velnelin.monkey.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.fragments.CoinsFragment;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.ui.fragments.OffersFragment;
import com.velnelin.monkey.ui.fragments.RatingDialogFragment;
import com.velnelin.monkey.util.RequestBuilder;

/**
 * One click handler shared by several screens. kind selects the action, and target must be the
 * object that kind expects: 3 OtpVerifyCallback (new password), 4 CoinsFragment (back), 5
 * InviteFragment (copy code), 6 RatingDialogFragment (submit), 7 OffersFragment (close info).
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SimpleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // The activity is reached through the callback's verification field, not held
                // directly.
                OtpVerification verification = ((OtpVerifyCallback) target).verification;
                String password = verification.views.password.getText().toString().trim();
                // An empty password stops here, with no request and no progress dialog.
                if (password.isEmpty()) {
                    verification.showError(verification.getString(R.string.fill_required_detail));
                    return;
                }
                // The request carries the e-mail in the first slot, the password in the second,
                // and type 17. OtpPasswordCallback gets the activity so it can react to the reply.
                verification.progressDialog.show();
                ApiClient.getInstance(verification).getService()
                        .updatePassword(RequestBuilder.buildRequest(verification.email, password, "", "", "", 17, 0, ""))
                        .enqueue(new OtpPasswordCallback(verification));
                return;
            }
            case 4:
                ((CoinsFragment) target).openHomeFragment();
                return;
            case 5: {
                InviteFragment inviteFragment = (InviteFragment) target;
                // The clipboard is taken from the fragment's activity field, which must be set by
                // the time of the click.
                ClipboardManager clipboard = (ClipboardManager) inviteFragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the referral code view shows at click time, under the label
                // "refer".
                clipboard.setPrimaryClip(ClipData.newPlainText("refer", inviteFragment.binding.refercode.getText()));
                Toast.makeText(inviteFragment.activity, inviteFragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                // Submitting marks the rating as given, so the back key then leaves the app.
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) target;
                ratingDialogFragment.sessionManager.putBoolean("exit", true);
                ratingDialogFragment.dismiss();
                // Opens the store page built from this app's package name.
                ratingDialogFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + ratingDialogFragment.getActivity().getPackageName())));
                return;
            }
            // Catches kind 7 and any unlisted kind, such as 1 or 2, which would also be cast to
            // OffersFragment.
            default:
                ((OffersFragment) target).infoDialog.dismiss();
        }
    }
}
