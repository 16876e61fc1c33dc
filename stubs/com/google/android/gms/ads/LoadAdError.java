// Stand-in for AdMob's load error (the SDK is not served here); the stand-ins never fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
