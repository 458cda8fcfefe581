/*
 * Holds native ad options: the ad choice position, top right by default, and whether image assets
 * come back as URLs.
 */
package com.soltebex.nativead

class NativeAdPreference(
    val adChoicePosition: Int = AD_CHOICE_TOP_RIGHT,
    val shouldReturnUrlsForImageAsset: Boolean = false
) {
    companion object {
        /**
         * These values do not follow screen order: bottom right is 2 and bottom left is 3.
         */
        const val AD_CHOICE_TOP_LEFT = 1
        const val AD_CHOICE_BOTTOM_LEFT = 3
        const val AD_CHOICE_BOTTOM_RIGHT = 2
        const val AD_CHOICE_TOP_RIGHT = 4
    }

}
