/*
 * Checks that ids 0 and 1 return the shared 320x50 and 300x250 instances, id 2 a 728 by 90 size,
 * and that ids on either side of that range throw.
 */
package com.melnoto.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RTBBannerSizeTest {

    @Test
    fun fromParamsMapsTheThreeIdsToTheSharedSizesAndRejectsOthers() {
        assertSame(RTBBannerSize.banner320x50, RTBBannerSize.fromParams(0))
        assertSame(RTBBannerSize.banner300x250, RTBBannerSize.fromParams(1))
        // Only its dimensions are checked, not whether it is a shared instance.
        val leaderboard = RTBBannerSize.fromParams(2)
        assertEquals(728, leaderboard.width)
        assertEquals(90, leaderboard.height)
        for (id in listOf(-1, 3)) {
            assertThrows(IllegalAccessException::class.java) { RTBBannerSize.fromParams(id) }
        }
    }
}
