// Stand-in for the com.melnoto RTB banner SDK (not available here): dp to pixels at the screen's density.
package com.melnoto.sdk.p

import android.content.res.Resources
import kotlin.math.roundToInt

object SizeConverter {
    fun toPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
