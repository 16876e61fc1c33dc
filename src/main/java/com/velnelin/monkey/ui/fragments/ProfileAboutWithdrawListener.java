/*
 * Click handler whose type picks the action: 0 opens AboutusActivity, 1 opens WithdrawActivity,
 * and any other value dismisses the profile's shared confirm dialog, which the delete prompt's
 * "no" button does with type 2.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.ui.activity.AboutusActivity;
import com.velnelin.monkey.ui.activity.WithdrawActivity;

public final class ProfileAboutWithdrawListener implements View.OnClickListener{
public final ProfileFragment owner;
public final int type;
public ProfileAboutWithdrawListener(ProfileFragment fragment,int type) {
this.type = type;
owner = fragment;
}

@Override
public final void onClick(View v) {
switch(type){
case 0:
    owner.startActivity(new Intent(owner.getActivity(), AboutusActivity.class));
break;
case 1:
    owner.startActivity(new Intent(owner.getActivity(), WithdrawActivity.class));
break;
default:
    owner.confirmDialog.dismiss();
break;
}
}
}
