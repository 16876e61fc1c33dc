/*
 * Handles the reply to a ClaimBonus screen's claim request. The progress dialog is closed first on
 * every path. A reply with no parsed body shows the no-internet text and stops there, so only a
 * reply that has a body reaches showResult.
 */
package com.velnelin.monkey.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the referral claim (type 19). On 201 the new wallet and the claimed flag
 * ("from_refer" = 1) are stored and the claim button is hidden; a refusal only shows its message.
 */
public final class ClaimCallback implements Callback<BaseResponse> {
    public final ClaimBonus claimBonus;

    public ClaimCallback(final ClaimBonus claimBonus) {
        this.claimBonus = claimBonus;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        this.claimBonus.progressDialog.dismiss();
        BaseResponse body = response.body();
        // Retrofit leaves body() null for non-2xx replies, so a server error status ends up here
        // rather than in the message branch.
        if (body == null) {
            Toast.makeText(this.claimBonus, this.claimBonus.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both checks are needed because a 2xx reply can still carry a refusal status inside its
        // body.
        if (response.isSuccessful() && body.getStatus() == 201) {
            this.claimBonus.session.putString("wallet", body.getWallet());
            this.claimBonus.session.putInt("from_refer", 1);
            this.claimBonus.claimButton.setVisibility(View.GONE);
        }
        // Runs for refusals as well as for success, so the screen always shows the server's own
        // message.
        this.claimBonus.showResult(body.getMessage());
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {
        this.claimBonus.progressDialog.dismiss();
        Toast.makeText(this.claimBonus, this.claimBonus.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }
}
