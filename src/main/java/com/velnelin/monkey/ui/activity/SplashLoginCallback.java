package com.velnelin.monkey.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashLoginCallback implements Callback<BaseResponse> {
    public final Splash splash;
    public final String password;

    public SplashLoginCallback(final Splash splash, final String password) {
        this.splash = splash;
        this.password = password;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        // Only status 201 stores a session and opens MainActivity. Any other reply sends the user
        // to login.
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            saveSession(this.splash.prefs, response.body(), this.password);
            final Intent intent = new Intent(this.splash, MainActivity.class);
            this.splash.startActivity(intent);
        } else {
            final Intent intent = new Intent(this.splash, FrontLogin.class);
            this.splash.startActivity(intent);
        }
    }

    /** Stores the session a successful login reply carries; FrontLogin stores its own this way. */
    static void saveSession(final PreferenceStore prefs, final BaseResponse body, final String password) {
        // The password is saved as given. The access token is decoded, every
        // occurrence of the token prefix is removed, and "Bearer " is prepended, so "pxyz"
        // with prefix "p" gives "Bearer xyz".
        prefs.saveSession(
                body.getData().getId(),
                body.getData().getName(),
                body.getData().getEmail(),
                body.getData().getPhone(),
                password,
                body.getData().getCountry(),
                body.getData().getImage(),
                "Bearer " + RequestBuilder.decode(body.getAccessToken()).replace(body.getData().getTokenPrefix(), "")
        );
        prefs.putInt("emailVerified", body.getData().getEmailVerified());
        prefs.putString("wallet", body.getData().getWallet());
        prefs.putString("referid", body.getData().getReferCode());
        prefs.putInt("from_refer", body.getData().getFromRefer());
        // login is set only after the session and wallet are stored.
        prefs.putBoolean("login", true);
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable throwable) {
        // A failure logs and shows its text, as a failed config request does. No further screen is
        // opened.
        Log.e("splash", "onFailure: " + throwable.getMessage());
        this.splash.showError(throwable.toString());
    }
}
