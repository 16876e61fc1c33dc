/*
 * Handles the reply to the offer-list request that HomeFragment sends when its cached list is
 * empty. Both outcomes hide the loading dialog, and a failure is also logged under the "offerResp"
 * tag. Only an HTTP success with body code 201 stores the list in AppData.offers and hides the
 * tiles already claimed. Any other reply leaves the cache empty, so the next view build requests
 * the list again.
 */
package com.velnelin.monkey.ui.fragments;

import android.util.Log;

import com.velnelin.monkey.Responsemodel.OfferResponse;
import com.velnelin.monkey.util.AppData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferCallback implements Callback<OfferResponse> {
    public final HomeFragment fragment;

    public OfferCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<OfferResponse> call, Throwable throwable) {
        StringBuilder message = new StringBuilder("onFailure: ");
        message.append(throwable.getMessage());
        Log.e("offerResp", message.toString());
        HomeFragment.dismissLoading(this.fragment);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
        HomeFragment.dismissLoading(this.fragment);
        if (response.isSuccessful() && response.body().getCode() == 201) {
            // Storing the list globally lets later builds of HomeFragment skip the request and
            // call hideClaimedTiles directly.
            AppData.offers = response.body().getData();
            this.fragment.hideClaimedTiles();
        }
    }
}
