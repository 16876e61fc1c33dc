// Stand-in for StartApp's base ad type (the SDK is not served here).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
