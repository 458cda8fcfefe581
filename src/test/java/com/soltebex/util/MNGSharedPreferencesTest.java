/*
 * Checks MNGSharedPreferences defaults, that values written through one instance are read back by
 * another instance on the same application, and that clearAll resets them. Both intervals default
 * to -1 and the event queue to an empty string.
 */
package com.soltebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MNGSharedPreferencesTest {

    @Test
    public void storesValuesAcrossInstancesAndClearsThem() {
        Application app = RuntimeEnvironment.getApplication();
        MNGSharedPreferences prefs = MNGSharedPreferences.newInstance(app);
        assertEquals(-1L, prefs.getTrackingEventsInterval());
        assertEquals(-1L, (long) prefs.getTrackingRequestsInterval());
        assertEquals("", prefs.getTrackingEvents());

        prefs.setAppId("app-1");
        prefs.setTrackingRequestsInterval(60);
        prefs.setInAll(true);
        prefs.setGDPRUid("uid");
        // Capping values are written through the CappingStore type, which MNGSharedPreferences
        // implements, and are stored as strings per placement key.
        CappingStore capping = prefs;
        capping.setCurrentCapping("p1", "3");
        capping.setCurrentCappingLast("p1", "1700000000");

        MNGSharedPreferences again = new MNGSharedPreferences(app);
        assertEquals("app-1", again.getAppId());
        assertEquals(60L, (long) again.getTrackingRequestsInterval());
        assertTrue(again.isInAll());
        // The user id is read from the raw preferences file to pin its file name and key.
        assertEquals("uid", app.getSharedPreferences("mng_ads_file", 0).getString("BlueStackConsent_UserId_Flag", null));
        assertEquals("3", again.getCurrentCapping("p1"));
        assertEquals("1700000000", again.getCurrentCappingLast("p1"));

        // Clearing through the second instance is seen by the first, so both read the same stored
        // data.
        again.clearAll();
        assertNull(prefs.getAppId());
        assertNull(prefs.getCurrentCapping("p1"));
        assertFalse(prefs.isInAll());
        assertEquals(-1L, (long) prefs.getTrackingRequestsInterval());
    }
}
