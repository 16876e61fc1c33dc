/*
 * Handles the reply to the account-deletion request that ProfileLogoutListener enqueues, hiding
 * the owner's progress dialog on every path.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.widget.Toast;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.ui.activity.FrontLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogoutCallback implements Callback<BaseResponse>{
public final ProfileFragment owner;

@Override public final void onResponse(Call<BaseResponse> call,Response<BaseResponse> response){
    // Success needs a 2xx response whose raw HTTP code is exactly 201, so a 200 reply takes the
    // error branch and shows the toast.
    if (!response.isSuccessful() || response.raw().code() != 201) {
        owner.dismissProgress(owner);
        Toast.makeText(owner.activity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
        return;
    }
    owner.dismissProgress(owner);
    // Clearing comes first so the login flag written next is kept.
    owner.prefs.clear();
    owner.prefs.putBoolean("login",false);
    owner.getActivity().finish();
    owner.startActivity(new Intent(owner.getActivity(), FrontLogin.class));
}

public LogoutCallback(ProfileFragment owner){
this.owner = owner;
}

/**
 * A network or conversion failure only hides the dialog; no message is shown.
 */
@Override public final void onFailure(Call<BaseResponse> call,Throwable t){
    owner.dismissProgress(owner);
}
}
