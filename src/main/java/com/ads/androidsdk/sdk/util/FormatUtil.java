/*
 * Two string helpers: formatCount shortens large counts with a thousand-based suffix, and md5
 * returns the lowercase hex MD5 digest of a string.
 */
package com.ads.androidsdk.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public final class FormatUtil
{
  public static String formatCount(long costCount)
  {
    String result;

    if (costCount < 1000L) {
      result  =  "" + costCount;
    } else {
      // exp counts powers of 1000. For example, 1,500,000 gives a log ratio of about 2.07, so exp
      // is 2, the value becomes 1.5 and the suffix is 'M' (index 1), giving "1.5M".
      int exp  =  (int)(Math.log((double)costCount) / Math.log(1000.0D));

      String formatted  =  String.format("%s%c",
        new DecimalFormat(
          "0.#").format(
          Double.valueOf((double)costCount / Math.pow(1000.0D, (double)exp))),
        Character.valueOf("kMBTPE".charAt(exp - 1)));
      result  =  formatted;
    }

    return result;
  }

  public static String md5(String s)
  {
    try {
      // Create MD5 Hash
      MessageDigest digest = java.security.MessageDigest
        .getInstance("MD5");
      // getBytes uses the platform default charset, so non-ASCII input hashes according to that
      // charset.
      digest.update(s.getBytes());
      byte messageDigest[] = digest.digest();

      // Create Hex String
      StringBuilder hexString = new StringBuilder();

      for (int i = 0; i < messageDigest.length; i++)
        hexString.append(String.format("%02x", messageDigest[i]));

      return hexString.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    // Reached only when MD5 is unavailable, in which case callers receive null.
    return null;
  }
}
