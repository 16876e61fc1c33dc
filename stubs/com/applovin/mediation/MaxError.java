// Stand-in for AppLovin MAX's error (the SDK is not served here); the stand-ins never fail.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
