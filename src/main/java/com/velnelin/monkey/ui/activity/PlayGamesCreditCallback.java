/*
 * Handles the reply that credits a game reward: on a 201 reply it saves the returned wallet value,
 * asks the game screen's counter to refresh and logs the server message; other replies and
 * failures are ignored.
 */
package com.velnelin.monkey.ui.activity;

import android.util.Log;

import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayGamesCreditCallback implements Callback<BaseResponse> {
    public final PlayGames games;

    public PlayGamesCreditCallback(final PlayGames games) {
        this.games = games;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            this.games.prefs.putString("wallet", response.body().getWallet());
            this.games.counter.refresh();
            Log.e("Game_CREDIT", "onResponse: " + response.body().getMessage());
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
