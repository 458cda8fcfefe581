package com.melnoto.sdk

import java.io.Serializable

/**
 * Width and height are in dp; convert them to pixels before using them as view dimensions.
 */
class RTBBannerSize(
    /**
     * The actual width value of the banner. Use [toPixels] to receive the correct width
     * value in pixels.
     *
     * @return width value in dp.
     */
    val width: Int,
    val height: Int
) : Serializable {
    /**
     * The predefined sizes are shared instances, so callers receive the same object for each id.
     */
    companion object {
        @Throws(IllegalAccessException::class)
        fun fromParams(id: Int): RTBBannerSize {
            // Ids 0, 1 and 2 map to the three fixed sizes; any other id throws.
            return when (id) {
                0 -> banner320x50
                1 -> banner300x250
                2 -> banner728x90
                else -> throw IllegalAccessException("Unsupported banner size")
            }
        }

        /**
         * Get the 320x50 Banner Size
         *
         * @return [RTBBannerSize] with width set to 320 and height set to 50
         */
        val banner320x50: RTBBannerSize = RTBBannerSize(320, 50)

        /**
         * Get the 300x250 Banner Size
         *
         * @return [RTBBannerSize] with width set to 300 and height set to 250
         */
        val banner300x250: RTBBannerSize = RTBBannerSize(300, 250)

        /**
         * Get the 728x90 Banner Size
         *
         * @return [RTBBannerSize] with width set to 728 and height set to 90
         */
        val banner728x90: RTBBannerSize = RTBBannerSize(728, 90)
    }
}
