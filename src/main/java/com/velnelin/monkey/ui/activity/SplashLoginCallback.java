package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashLoginCallback implements Callback<BaseResponse> {
    public final Splash splash;
    public final String token;

    public SplashLoginCallback(final Splash splash, final String token) {
        this.splash = splash;
        this.token = token;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        // Only status 201 stores a session and opens MainActivity. Any other reply sends the user
        // to login.
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            // The constructor token is saved as given. The access token is decoded, every
            // occurrence of the token prefix is removed, and "Bearer " is prepended, so "pxyz"
            // with prefix "p" gives "Bearer xyz".
            this.splash.prefs.saveSession(
                    response.body().getData().getId(),
                    response.body().getData().getName(),
                    response.body().getData().getEmail(),
                    response.body().getData().getPhone(),
                    this.token,
                    response.body().getData().getCountry(),
                    response.body().getData().getImage(),
                    "Bearer " + RequestBuilder.decode(response.body().getAccessToken()).replace(response.body().getData().getTokenPrefix(), "")
            );
            this.splash.prefs.putInt("emailVerified", response.body().getData().getEmailVerified());
            this.splash.prefs.putString("wallet", response.body().getData().getWallet());
            this.splash.prefs.putString("referid", response.body().getData().getReferCode());
            this.splash.prefs.putInt("from_refer", response.body().getData().getFromRefer());
            // login is set only after the session and wallet are stored.
            this.splash.prefs.putBoolean("login", true);
            final Intent intent = new Intent(this.splash, MainActivity.class);
            this.splash.startActivity(intent);
        } else {
            final Intent intent = new Intent(this.splash, FrontLogin.class);
            this.splash.startActivity(intent);
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable throwable) {
        // A failure only logs, so no further screen is opened.
        Log.e("splash", "onFailure: " + throwable.getMessage());
    }
}
