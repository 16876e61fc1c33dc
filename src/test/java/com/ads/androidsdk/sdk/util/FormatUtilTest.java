/*
 * Checks two FormatUtil helpers: counts up to 999 stay as they are, 1500 becomes 1.5k and 2500000
 * becomes 2.5M, and md5 gives a 32-character lowercase hex string.
 */
package com.ads.androidsdk.sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilTest {
    @Test
    public void formatCountKeepsSmallValuesAndShortensLargeOnes() {
        assertEquals("999", FormatUtil.formatCount(999));
        assertEquals("1.5k", FormatUtil.formatCount(1500));
        assertEquals("2.5M", FormatUtil.formatCount(2500000));
    }

    @Test
    public void md5GivesTheHexDigest() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", FormatUtil.md5("hello"));
    }
}
