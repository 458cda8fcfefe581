// Stand-in for the com.zendelia.visx SDK (not available here): number parsing of creative values.
package com.zendelia.visx.sdk.util

object Convert {
    // Lenient: null or no number gives 0, a decimal is cut to its whole part.
    fun toInt(value: String?): Int = value?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    // Strict: throws NumberFormatException for anything but a whole number.
    fun stringToInt(value: String): Int = value.trim().toInt()
}
