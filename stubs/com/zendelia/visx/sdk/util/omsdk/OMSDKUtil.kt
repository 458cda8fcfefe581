// Stand-in for the com.zendelia.visx SDK (not available here): Open Measurement helpers; no measurement runs here.
package com.zendelia.visx.sdk.util.omsdk

import android.view.View
import com.iab.omid.library.yoc.adsession.AdSession
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose

object OMSDKUtil {
    fun addFriendlyObstruction(view: View?, adSession: AdSession?, purpose: FriendlyObstructionPurpose, reason: String) {
    }
}
