package com.velnelin.monkey.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.ui.activity.OtpVerifyCallback;
import com.velnelin.monkey.ui.fragments.MainFragment;
import com.velnelin.monkey.ui.fragments.OffersFragment;
import com.velnelin.monkey.ui.fragments.VideoZoneFragment;

/**
 * One click handler shared by several screens: kind 6 closes the new-password dialog
 * (OtpVerifyCallback), 10 starts an app offer (OffersFragment), 11 goes back from the video zone
 * (VideoZoneFragment).
 */
public final class ClickAdapterHelper implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAdapterHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((OtpVerifyCallback) target).verification.dialog.dismiss();
                return;
            case 10: {
                // The offer is awaited: OffersFragment.onResume checks the install on return.
                OffersFragment fragment = (OffersFragment) target;
                OfferItem offer = (OfferItem) fragment.offers.get(fragment.selectedPosition);
                fragment.awaitingInstall = Boolean.TRUE;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + offer.getPackageName())));
                return;
            }
            default:
                VideoZoneFragment fragment = (VideoZoneFragment) target;
                fragment.getFragmentManager().beginTransaction().replace(R.id.container, new MainFragment()).commit();
        }
    }
}
