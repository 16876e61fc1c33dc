/*
 * Click handler whose type picks the action: 0 swaps CoinsFragment into the activity's container,
 * 1 turns the shared confirm dialog into an account-deletion prompt, and any other value dismisses
 * that dialog.
 */
package com.velnelin.monkey.ui.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.velnelin.monkey.R;

public final class ProfileDeleteAccountListener implements View.OnClickListener{
public final ProfileFragment owner;
public final int type;
public ProfileDeleteAccountListener(ProfileFragment fragment,int type) {
this.type = type;
owner = fragment;
}

@Override
public final void onClick(View v) {
switch(type){
    case 0:
       FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
       androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
       fragmentTransaction.replace(R.id.container, new CoinsFragment());
       // Adding the swap to the back stack lets the back key return to the profile screen.
       fragmentTransaction.addToBackStack(null);
       fragmentTransaction.commit();
       break;
case 1:
   // Showing first puts the dialog's builder-supplied layout in place before its views are looked
   // up.
   owner.confirmDialog.show();
   TextView txt1 = (TextView) owner.confirmDialog.findViewById(R.id.congrts);
   TextView txt2 = (TextView) owner.confirmDialog.findViewById(R.id.txt);
   txt1.setText(owner.getString(R.string.are_you_sure_you_want_to_delete));
   txt2.setText(owner.getString(R.string.delete_account_msg));
   int color1 = Color.parseColor("#ff0000");
   txt1.setTextColor(color1);
   txt2.setTextColor(color1);
   // The dialog is shared with the logout prompt, so texts, colors and both button handlers are
   // rewritten on each open; here "yes" sends the delete request and "no" dismisses.
   owner.confirmDialog.findViewById(R.id.yes).setOnClickListener(new ProfileLogoutListener(owner, 2));
   owner.confirmDialog.findViewById(R.id.no).setOnClickListener(new ProfileAboutWithdrawListener(owner, 2));
break;
default:
   owner.confirmDialog.dismiss();
break;
}
}
}
