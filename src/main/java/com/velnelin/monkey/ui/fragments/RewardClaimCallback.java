/*
 * Handles the reply to an offer claim sent from OffersFragment.onResume, dismissing the progress
 * dialog in every case. A successful claim stores the new balance, removes the claimed row and
 * reloads when few rows remain. It then shows the server message and ends the wait for an install.
 * A rejected claim shows an error in the collect dialog.
 */
package com.velnelin.monkey.ui.fragments;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardClaimCallback implements Callback<BaseResponse> {
    public final OffersFragment fragment;

    @Override // retrofit2.Callback
    public final void onFailure(Call<BaseResponse> call, Throwable th) {
        OffersFragment offersFragment = this.fragment;
        // On failure only the progress dialog is closed; installVerified and awaitingInstall keep
        // their values.
        if (offersFragment.progressDialog.isShowing()) {
            offersFragment.progressDialog.dismiss();
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        OffersFragment offersFragment = this.fragment;
        if (offersFragment.progressDialog.isShowing()) {
            offersFragment.progressDialog.dismiss();
        }
        // The claim is answered: the next offer needs its own install.
        offersFragment.installVerified = Boolean.FALSE;
        // Success needs both an HTTP success and a non-zero status in the body; a successful reply
        // with status 0 takes the error path.
        if (response.isSuccessful() && response.body().getStatus() != 0) {
            Objects.requireNonNull(offersFragment.preferences);
            offersFragment.preferences.put("wallet", response.body().getBalance());
            int i = offersFragment.selectedPosition;
            offersFragment.offers.remove(i);
            offersFragment.adapter.notifyDataSetChanged();
            // Example: with 5 rows, removing the claimed one leaves 4, which is under 5, so the
            // list is cleared and fetched again. loadOffers appends, which is why the list is
            // cleared first.
            if (offersFragment.offers.size() < 5) {
                offersFragment.offers.clear();
                offersFragment.loadOffers();
            }
            offersFragment.showCollectDialog(response.body().getMessage(), "");
            // awaitingInstall is cleared only here, which stops onResume from checking the install
            // again.
            offersFragment.awaitingInstall = Boolean.FALSE;
            return;
        }
        try {
            // The text comes from RequestBuilder.messageOf(response); any exception thrown there
            // or while showing the dialog is swallowed.
            offersFragment.showCollectDialog(RequestBuilder.messageOf(response), "error");
        } catch (Exception unused) {
        }
    }

    public RewardClaimCallback(OffersFragment offersFragment) {
        this.fragment = offersFragment;
    }
}
