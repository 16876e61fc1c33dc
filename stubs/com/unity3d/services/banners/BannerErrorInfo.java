// Stand-in for Unity Ads' banner error (the SDK is not served here); the stand-ins never fail.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public String errorMessage = "";
}
