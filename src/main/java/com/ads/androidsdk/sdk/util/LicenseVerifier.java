package com.ads.androidsdk.sdk.util;

import androidx.appcompat.resources.c;

/**
 * Talks to the licence server. That server cannot be reached from this project, so send() is
 * its stand-in and always refuses: it returns "404", and LicenseCheckTask then ends the app.
 */
public final class LicenseVerifier {
    /** Returns the purchase code as given; only the licence server ties a code to a package. */
    public String check(String purchaseCode, int mode) {
        return purchaseCode == null ? "" : purchaseCode;
    }

    /** The request: the purchase code and the package name. */
    public String buildRequest() {
        return "code=" + c.h_2 + "&package=" + c.g;
    }

    /** Stand-in for the licence server: always refuses. */
    public String send(String request) {
        return "404";
    }
}
