package com.velnelin.monkey.ui.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiService;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RefreshBalanceClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public RefreshBalanceClickListener(MainFragment mainFragment, int i) {
        this.action = i;
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainFragment mainFragment = this.fragment;
                mainFragment.binding.refreshIcon.setEnabled(false);
                // Shows the animated loading GIF in the refresh icon while the balance reloads
                com.bumptech.glide.h requestManager = com.bumptech.glide.b.f(mainFragment.getActivity());
                Objects.requireNonNull(requestManager);
                com.bumptech.glide.g requestBuilder = requestManager.i(com.bumptech.glide.load.resource.gif.c.class)
                        .a(com.bumptech.glide.h.m);
                requestBuilder.F = R.drawable.loading;
                requestBuilder.H = true;
                Context context = requestBuilder.A;
                ConcurrentHashMap versionKeys = com.bumptech.glide.signature.b.a;
                String packageName = context.getPackageName();
                com.bumptech.glide.load.i versionKey = (com.bumptech.glide.load.i) com.bumptech.glide.signature.b.a.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature",
                                android.support.v4.media.a.d("Cannot resolve info for")
                                        .append(context.getPackageName()).toString(), e);
                        packageInfo = null;
                    }
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionKey = new com.bumptech.glide.signature.d(version);
                    com.bumptech.glide.load.i existingKey = (com.bumptech.glide.load.i) com.bumptech.glide.signature.b.a.putIfAbsent(packageName,
                            versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                com.bumptech.glide.signature.a resourceKey = new com.bumptech.glide.signature.a(nightMode, versionKey);
                requestBuilder.a((com.bumptech.glide.request.e) new com.bumptech.glide.request.e().o(resourceKey)).x(mainFragment.binding.refreshIcon);
                ((ApiService) ApiClient.getInstance(mainFragment.getActivity()).getService()).getBalance(com.velnelin.monkey.util.RequestBuilder.buildRequest("", "", "", "", "", 15, 0, mainFragment.prefs.getToken())).enqueue(new CoinUpdateCallback(mainFragment));
                return;
            default:
                MainFragment mainFragment2 = this.fragment;
                mainFragment2.languageDialog.dismiss();
                mainFragment2.changeLanguage("tr");
                return;
        }
    }
}
