/*
 * Click handler whose type picks the action: 0 opens this app's store listing, 1 shows the
 * configured privacy page in a Custom Tab, and any other value signs the user out locally, which
 * the logout prompt's "yes" button does with type 2.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.velnelin.monkey.MyApplication;
import com.velnelin.monkey.R;
import com.velnelin.monkey.ui.activity.FrontLogin;

public final class ProfileLinksLogoutListener implements View.OnClickListener{
public final ProfileFragment owner;
public final int type;
public ProfileLinksLogoutListener(ProfileFragment fragment,int type) {
this.type = type;
owner = fragment;
}

@Override
public final void onClick(View v) {
   switch(type){
   case 0:
      String appPackageName =owner.getActivity().getPackageName();
      try {
         // The market: scheme is tried first; if no installed app handles it,
         // ActivityNotFoundException is caught and the same listing opens through its web address,
         // both with the package name as the id parameter.
         owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
      } catch (ActivityNotFoundException anfe) {
         owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
      }
      break;
   case 1:
         // The URL comes from the first item of the application's stored config response.
         String url = MyApplication.configResponse.getItems().get(0).getPrivacyUrl();
         // Initialize customtab builder object...
         CustomTabsIntent.Builder CustomTabBuilder = new CustomTabsIntent.Builder();
         
         // Defined the color for action bar or toolbar...
         int color = ContextCompat.getColor(owner.activity, R.color.colorPrimary);
         // Set the color action bar...
         CustomTabBuilder.setToolbarColor(color | 0xff000000);
         
         // Define the animation for activity launching
         // and finishing from or to webpage view. Check the res/anim folder for xml files...
         CustomTabBuilder.setExitAnimations(owner.activity, R.anim.exit, R.anim.enter);
         
         CustomTabBuilder.setStartAnimations(owner.activity, R.anim.enter, R.anim.exit);
         CustomTabBuilder.enableUrlBarHiding();
         // Get the Custom Tab intent object..
         CustomTabsIntent CustomTab = CustomTabBuilder.build();
         
         CustomTab.launchUrl(owner.activity, Uri.parse(url));
      break;
      default:
          // Clearing first, then writing the flag, leaves login stored as false; the login screen
          // is started before this activity finishes.
          owner.prefs.clear();
          owner.prefs.putBoolean("login",false);
          owner.startActivity(new Intent(owner.getActivity(), FrontLogin.class));
          owner.getActivity().finish();
    break;
   }
}
}
