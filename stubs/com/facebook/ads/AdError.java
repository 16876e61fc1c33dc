// Stand-in for Audience Network's error (the SDK is not served here); the stand-ins never fail.
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
