/*
 * Checks that MNGDebugLog's five level methods print through android.util.Log under the SDK prefix
 * plus the given tag, and only while the runtime debug flag is on. Output is read back through
 * Robolectric's ShadowLog.
 */
package com.soltebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MNGDebugLogTest {

    /**
     * Full tag expected for the tag "Test" once the logger adds its prefix.
     */
    private static final String TAG = "MNG-Ads-SDK-v4.4.0: Test";

    @Test
    public void printsWithTheSdkPrefixOnlyWhileTheDebugFlagIsOn() {
        // The debug constant is off, so nothing prints until the runtime flag is set.
        MNGDebugLog.d("Test", "hidden");
        assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());

        Throwable failure = new IllegalStateException();
        MNGDebugLog.setDebugEevent(true);
        try {
            MNGDebugLog.e("Test", "e", failure);
            MNGDebugLog.w("Test", "w");
            MNGDebugLog.d("Test", "d");
            MNGDebugLog.i("Test", "i");
            MNGDebugLog.v("Test", "v");
        } finally {
            // Reset in finally so a failing call cannot leave debug logging on for other tests.
            MNGDebugLog.setDebugEevent(false);
        }
        List<String> printed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            printed.add(item.type + " " + item.msg);
        }
        assertEquals(Arrays.asList(Log.ERROR + " e", Log.WARN + " w", Log.DEBUG + " d", Log.INFO + " i", Log.VERBOSE + " v"), printed);
        // The error entry comes first and carries the very throwable passed to e().
        assertSame(failure, ShadowLog.getLogsForTag(TAG).get(0).throwable);
    }
}
