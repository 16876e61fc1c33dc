package com.velnelin.monkey.util;

import com.velnelin.monkey.Responsemodel.OfferResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide static state, kept until the process restarts.
 */
public final class AppData {
    public static final String APP_NAME = "Reward Monkey";
    public static String userId = "";
    public static boolean isReady;

    public static int retryCount;
    /** The video row last opened, and whether its credit went through. */
    public static int selectedPosition;
    public static boolean taskCompleted;
    public static List<OfferResponse.Offer> offers = new ArrayList<>();
}
