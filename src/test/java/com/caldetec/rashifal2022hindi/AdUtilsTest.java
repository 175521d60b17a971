/*
 * Checks which network AdUtils.showInterstitialOrMoveOn uses for a position, that the move-on
 * callback runs exactly once per call, and that a used Facebook ad is loaded again. The stub SDKs
 * log every shown interstitial under the tag "Ads", so the helper clears the log, makes one call
 * and returns the first message. init runs before each test so both stub networks start with a
 * loaded ad.
 */
package com.caldetec.rashifal2022hindi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    private static final String ADMOB = "AdMob interstitial shown: YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private static final String FACEBOOK = "Audience Network interstitial shown: YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Counts callback runs within one test. JUnit creates a new instance for each test, so it
     * always starts at zero.
     */
    private int closed;

    @Before
    public void loadBothNetworks() {
        AdUtils.init(RuntimeEnvironment.getApplication());
    }

    /** Shows at the position and returns the ad that showed, or null when none did. */
    private String show(int position, int counter) {
        ShadowLog.clear();
        AdUtils.showInterstitialOrMoveOn(RuntimeEnvironment.getApplication(), position, counter, () -> closed++);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.isEmpty() ? null : logs.get(0).msg;
    }

    @Test
    public void oddPositionsShowAdmobEvenOnesFacebookAndEachMovesOnOnce() {
        assertEquals(ADMOB, show(1, 1));
        assertEquals(FACEBOOK, show(2, 2));
        assertEquals(ADMOB, show(3, 1));
        assertEquals(3, closed);
    }

    @Test
    public void facebookAdIsReloadedAfterItCloses() {
        // Position 0 is even, so Facebook shows. The stub marks that ad used on show, so the
        // readiness check and the second show prove that a new ad was loaded.
        assertEquals(FACEBOOK, show(0, 1));
        assertTrue(AdUtils.isFbReady());
        assertEquals(FACEBOOK, show(2, 2));
    }

    @Test
    public void negativePositionTakesAdmobFirst() {
        // Even though -1 is not positive, it takes the AdMob branch like the odd positions.
        assertEquals(ADMOB, show(-1, 1));
        assertEquals(1, closed);
    }

    @Test
    public void counterBelowOneMovesOnWithoutAnAd() {
        // A counter of 0 shows no ad even at an odd position, but the callback still runs once.
        assertEquals(null, show(1, 0));
        assertEquals(1, closed);
    }
}
