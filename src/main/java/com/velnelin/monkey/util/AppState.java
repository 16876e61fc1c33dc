package com.velnelin.monkey.util;

/** Process-wide flags raised by one screen and read by another. */
public final class AppState {
    public static boolean walletUpdated;
}
