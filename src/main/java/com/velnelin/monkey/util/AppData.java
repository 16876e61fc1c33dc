package com.velnelin.monkey.util;

import com.velnelin.monkey.Responsemodel.OfferResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide static state, kept until the process restarts.
 */
public final class AppData {
    public static String userId = "";
    public static boolean isReady;

    public static int retryCount;
    public static List<OfferResponse.Offer> offers = new ArrayList<>();
}
