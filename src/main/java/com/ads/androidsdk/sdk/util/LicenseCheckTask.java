/*
 * Runs a license check on a background thread. It keeps an "ok" flag plus stored "au" and "ai"
 * strings in LicensePreferences, and clears the flag if either stored string differs from the
 * current values. While the flag is unset, it sends a request through LicenseVerifier. On a "404"
 * reply or a failed second check, it logs a message and ends the process; otherwise it stores the
 * current values and marks the app verified.
 */
package com.ads.androidsdk.sdk.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public final class LicenseCheckTask extends AsyncTask<String, Void, String>
{
  public Activity activity;

  public LicensePreferences prefs;

  public LicenseCheckTask(Activity activity)
  {
    this.activity  =  activity;
    // Preferences are opened when the task is constructed, before it runs.
    this.prefs  =  new LicensePreferences(activity);
  }

  @Override
  public final String doInBackground(String... params)
  {
    try {
      LicenseVerifier verifier  =  new LicenseVerifier();
      // Static fields of c are set here and read by both checks below; g takes the package name.
      androidx.appcompat.resources.c.g  =  activity.getPackageName();
      androidx.appcompat.resources.c.h_2  =  androidx.appcompat.resources.c.j;
      verifier.check(androidx.appcompat.resources.c.h_2, 0);

      // Check if license is invalid and reset preferences if necessary
      if (prefs.preferences.getBoolean("ok", false)) {
        if (!prefs.preferences.getString("au", "")
          .equals(androidx.appcompat.resources.c.h_2)
          || !prefs.preferences.getString("ai", "")
          .equals(androidx.appcompat.resources.c.g)) {
          prefs.setVerified(false);
        }
      }

      // Continue with other license-related checks and actions
      if (!prefs.preferences.getBoolean("ok", false)) {
        // A blocking network call, which is acceptable because doInBackground runs off the main
        // thread.
        String response  =  verifier.send(verifier.buildRequest());

        byte[] bytes;

        // Only the exact reply "404" takes this branch; any other reply goes on to the second
        // check.
        if (response.equals("404")) {
          bytes  =  Base64.decode(
            "fC0tLS0tLS0tLS0tLS0tLXx8IFB1cmNoYXNlIENvZGUgTm90IEFjdGl2YXRlZCB8fC0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tfAp8CQkJCQkJCQkJCQkJCQkJCQp8ICNIb3cgdG8gVmVyaWZ5IFB1cmNoYXNlIDogaHR0cHM6Ly90ZWNoc3VtZXIuZ2l0Ym9vay5pby9yZXdhcmQtYXBwL3ZlcmlmeS1hbmQtYWN0aXZlLWxpY2VuY2UgICAKfAkJCQkJCQkJCQkJCQkJCQkKfCAjUHVyY2hhc2UgQ29kZSA6IGh0dHBzOi8vMS5lbnZhdG8ubWFya2V0L1lnamUzQgkJCQkJCQkJCnwJCQkJCQkJCQkJCQkJCQkJCnwgI0NvbnRhY3QgdXMgOiAgaHR0cHM6Ly9hcGkud2hhdHNhcHAuY29tL3NlbmQvP3Bob25lPTkxODk1NTU0MDQ1NSZ0ZXh0PUhpJmFwcF9hYnNlbnQ9MAkJCnwJCQkJCQkJCQkJCQkJCQkJCnwgI1doYXRzYXBwIDogICs5MTg5NTU1NDA0NTUJCQkJCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjTWFpbCB1cyA6IGluZm9AdGVjaGFwcGlubm92YXRpb24uY29tIAkJCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkJCQkJCnwtLS0tLS0tLS0tLS0tLS18fCBQdXJjaGFzZSBDb2RlIE5vdCBBY3RpdmF0ZWQgfHwtLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLXw="
              .getBytes(StandardCharsets.UTF_8), 0);
          String message  =  new String(bytes);
          Log.e("", message);
          // The process is killed at once, then System.exit(1) is called.
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(1);
        } else if (!verifier.check(androidx.appcompat.resources.c.h_2, 1)
          .equalsIgnoreCase(androidx.appcompat.resources.c.g)) {
          bytes  =  Base64.decode(
            "fC0tLS0tLS0tLS0tLS0tLXx8IFB1cmNoYXNlIENvZGUgTm90IEFjdGl2YXRlZCB8fC0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tfAp8CQkJCQkJCQkJCQkJCQkJCQp8ICNIb3cgdG8gVmVyaWZ5IFB1cmNoYXNlIDogaHR0cHM6Ly90ZWNoc3VtZXIuZ2l0Ym9vay5pby9yZXdhcmQtYXBwL3ZlcmlmeS1hbmQtYWN0aXZlLWxpY2VuY2UgICAKfAkJCQkJCQkJCQkJCQkJCQkKfCAjUHVyY2hhc2UgQ29kZSA6IGh0dHBzOi8vMS5lbnZhdG8ubWFya2V0L1lnamUzQgkJCQkJCQkJCnwJCQkJCQkJCQkJCQkJCQkJCnwgI0NvbnRhY3QgdXMgOiAgaHR0cHM6Ly9hcGkud2hhdHNhcHAuY29tL3NlbmQvP3Bob25lPTkxODk1NTU0MDQ1NSZ0ZXh0PUhpJmFwcF9hYnNlbnQ9MAkJCnwJCQkJCQkJCQkJCQkJCQkJCnwgI1doYXRzYXBwIDogICs5MTg5NTU1NDA0NTUJCQkJCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkKfCAjTWFpbCB1cyA6IGluZm9AdGVjaGFwcGlubm92YXRpb24uY29tIAkJCQkJCQkJCQkKfAkJCQkJCQkJCQkJCQkJCQkJCQkJCnwtLS0tLS0tLS0tLS0tLS18fCBQdXJjaGFzZSBDb2RlIE5vdCBBY3RpdmF0ZWQgfHwtLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLXw="
              .getBytes(StandardCharsets.UTF_8), 0);
          String message  =  new String(bytes);
          Log.e("", message);
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(1);
        } else {
          // Each putString is committed immediately, and setVerified(true) comes last, so the flag
          // is set only after both strings are stored.
          prefs.editor.putString("au", androidx.appcompat.resources.c.j);
          prefs.editor.commit();
          prefs.editor.putString("ai", androidx.appcompat.resources.c.g);
          prefs.editor.commit();
          prefs.setVerified(true);
        }
      }

    } catch (Exception exception) {
      // Any exception, including a failed request, is logged and swallowed, so the task still ends
      // normally.
      Log.e("mainFun", "closed: ");
    }

    // Always null, and onPostExecute ignores it.
    return null;
  }

  /**
   * The UI-thread hooks are empty; all work happens in doInBackground.
   */
  @Override
  public final void onPreExecute()
  {

  }

  @Override
  public final void onPostExecute(String result)
  {

  }

  @Override
  public final void onProgressUpdate(Void... values)
  {

  }
}
