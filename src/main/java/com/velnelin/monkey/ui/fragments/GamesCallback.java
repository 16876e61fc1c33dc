/*
 * Retrofit callback that fills a GamesFragment's game list from a GamesResponse and switches that
 * fragment's views between the loading, list and empty states. Both outcomes hide the loading view
 * first.
 */
package com.velnelin.monkey.ui.fragments;

import android.view.View;

import com.velnelin.monkey.Responsemodel.GamesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GamesCallback implements Callback<GamesResponse> {
    public final GamesFragment owner;
    public GamesCallback(final GamesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<GamesResponse> call, Response<GamesResponse> response) {
        GamesFragment owner = this.owner;
        owner.binding.loadingView.setVisibility(View.GONE);
        // A successful HTTP response still shows the empty view when the body's status is 0; only
        // a nonzero status adds the data, refreshes the adapter and reveals the list.
        if (response.isSuccessful() && response.body().getStatus() != 0) {
            owner.games.addAll(response.body().getData());
            owner.adapter.notifyDataSetChanged();
            owner.binding.recyclerViewApps.setVisibility(View.VISIBLE);
        } else {
            owner.binding.noResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<GamesResponse> call, Throwable th) {
        GamesFragment owner = this.owner;
        owner.binding.loadingView.setVisibility(View.GONE);
        owner.binding.noResult.setVisibility(View.VISIBLE);
    }
}
