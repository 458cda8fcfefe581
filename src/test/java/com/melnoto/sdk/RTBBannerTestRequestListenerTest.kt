/*
 * Checks that both callbacks of the banner test listener throw NullPointerException, and that only
 * the failure callback writes a log line, prefixed with the provider's log tag in brackets.
 */
package com.melnoto.sdk

import android.util.Log
import com.melnoto.sdk.m.BidResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RTBBannerTestRequestListenerTest {

    @Test
    fun bothCallbacksEndInNullPointerExceptionAndOnlyTheFailureIsLogged() {
        // Makes debug-level lines under this tag loggable, so ShadowLog records them.
        ShadowLog.setLoggable("RTBBanner", Log.DEBUG)
        val listener = RTBBannerTestRequestListener()
        // The bid is built without a banner size, so the success callback fails before logging.
        assertThrows(NullPointerException::class.java) { listener.requestDidSuccess(BidResponse(1.0, "bid-1")) }
        assertTrue(ShadowLog.getLogsForTag("RTBBanner").isEmpty())

        // The failure callback still throws, but only after its log line has been written.
        assertThrows(NullPointerException::class.java) { listener.requestDidFail("no fill") }
        val tag = RTBBannerAdProvider.logTagProvider.getLogTag()
        assertEquals("[$tag] Banner failed to load with error: no fill", ShadowLog.getLogsForTag("RTBBanner").single().msg)
    }
}
