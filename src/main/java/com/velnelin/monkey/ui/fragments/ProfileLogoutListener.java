/*
 * Click handler whose type picks the action: 0 opens AboutusActivity, 1 turns the shared confirm
 * dialog into a logout prompt, and any other value sends the account-deletion request, which the
 * delete prompt's "yes" button does with type 2.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.activity.AboutusActivity;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.RequestBuilder;

public final class ProfileLogoutListener implements View.OnClickListener{
public final ProfileFragment owner;
public final int type;
public ProfileLogoutListener(ProfileFragment fragment,int type) {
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
   owner.confirmDialog.show();
   TextView txt1 = (TextView) owner.confirmDialog.findViewById(R.id.congrts);
   TextView txt2 = (TextView) owner.confirmDialog.findViewById(R.id.txt);
   txt1.setText(owner.getString(R.string.logout));
   txt2.setText(owner.getString(R.string.are_you_sure_you_want_to_logout));
   txt1.setTextColor(owner.getResources().getColor(R.color.colorAccent));
   txt2.setTextColor(owner.getResources().getColor(R.color.colorAccent));
   // "Yes" signs out locally through ProfileLinksLogoutListener and "no" dismisses; both replace
   // whatever handlers the last prompt installed.
   owner.confirmDialog.findViewById(R.id.yes).setOnClickListener(new ProfileLinksLogoutListener(owner, 2));
   owner.confirmDialog.findViewById(R.id.no).setOnClickListener(new ProfileDeleteAccountListener(owner, 2));
   break;
default:
   // The progress dialog stays up until LogoutCallback replies, which dismisses it on success,
   // error and failure alike.
   owner.progressDialog.show();
   // The request is enqueued and runs asynchronously, so onClick returns at once and the outcome
   // is handled in LogoutCallback.
   ApiClient.getInstance(owner.activity)
                .getService()
                .deleteAccount(RequestBuilder.buildRequest("", "", "", "", "", 16, 0, owner.prefs.getUserId())).enqueue(new LogoutCallback(owner));
break;
}
}
}
