/*
 * Routes view clicks to one of several screens or list rows, chosen by an integer code, so one
 * listener class serves many buttons. The constructor stores a target and a code. onClick casts
 * the target to the class that code expects and calls into it: dismissing a dialog, replaying a
 * click on a row, going back, or starting a bonus claim request. Any code other than 0 through 8
 * treats the target as an InviteFragment.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.adapters.RewardItemAdapter;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.AboutusActivity;
import com.velnelin.monkey.ui.activity.ClaimBonus;
import com.velnelin.monkey.ui.activity.ClaimCallback;
import com.velnelin.monkey.ui.activity.FrontLogin;
import com.velnelin.monkey.ui.activity.OtpVerification;
import com.velnelin.monkey.ui.activity.SpinActivity;
import com.velnelin.monkey.ui.activity.WeburlActivity;
import com.velnelin.monkey.ui.activity.YTVideoActivity;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.util.RequestBuilder;

// Shared click listener; the type selects which target is handled.
public final class HolderClickListener implements View.OnClickListener
{
  /**
   * Fixed at construction; any value outside 0 to 8, negatives included, falls to the default
   * case.
   */
  public final int type;
  public final Object target;

  @Override public final void onClick(View view)
  {

    // If type does not match the target's class, the cast below throws ClassCastException on the
    // first click, not at construction.
    switch (type) {
      case  0: {
        NativeAdHolder nativeAdHolder  =  (NativeAdHolder)target;
        // Re-dispatches the button tap as a click on the whole row, so whatever listener the row's
        // itemView has runs instead.
        nativeAdHolder.itemView.performClick();
        break;
      }

      case  1: {
        RewardItemAdapter.ItemViewHolder itemViewHolder  =  (RewardItemAdapter.ItemViewHolder)target;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or rebound, and that value is passed on unchanged.
        itemViewHolder.adapter.listener.onItemClick(itemViewHolder.getAdapterPosition());
        break;
      }

      case  2: {
        AboutusActivity aboutusActivity  =  (AboutusActivity)target;
        aboutusActivity.handleClick();
        break;
      }

      case  3: {
        ClaimBonus claimBonus  =  (ClaimBonus)target;

        // Runs before the request is enqueued; ClaimCallback later receives the asynchronous
        // response together with the same ClaimBonus.
        claimBonus.onClaimStart();
        // The request is built from five empty strings, the numbers 19 and 0, and the session's
        // user id, so only the user id varies between calls.
        ApiClient.getInstance(claimBonus.context).getService()
          .request(RequestBuilder.buildRequest(
            "",
            "",
            "",
            "",
            "",
            19,
            0,
            claimBonus.session.getUserId()))
          .enqueue(new ClaimCallback(claimBonus));
    break;
      }

      case  4: {
        FrontLogin frontLogin    =  (FrontLogin)target;
        frontLogin.dialog.dismiss();
        break;
      }

      case  5: {
        OtpVerification otpVerification    =  (OtpVerification)target;
        otpVerification.dialog.dismiss();
        break;
      }

      case  6: {
        SpinActivity spinActivity    =  (SpinActivity)target;
        spinActivity.dialog.dismiss();
        break;
      }

      case  7: {
        WeburlActivity weburlActivity  =  (WeburlActivity)target;

        // The activity's own back handling decides what happens, so the activity need not close.
        weburlActivity.onBackPressed();
        break;
      }

      case  8: {
        YTVideoActivity ytVideoActivity    =  (YTVideoActivity)target;
        ytVideoActivity.dialog.dismiss();
        break;
      }

      default:
      {
        InviteFragment inviteFragment = (InviteFragment)target;
        // Uses the fragment's activity field as the Intent context to open ClaimBonus.
        inviteFragment.startActivity(new Intent(inviteFragment.activity, ClaimBonus.class));
        break;
      }
    }
  }

  /**
   * type picks the case in onClick and must match the runtime class of target.
   */
  public HolderClickListener(Object target, int type)
  {
    this.type = type;
    this.target = target;
  }
}
