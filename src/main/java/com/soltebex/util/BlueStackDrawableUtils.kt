/*
 * Chooses an ImageView scale type for cover images and icons from a drawable's pixel size. The
 * public methods take width and height from a BitmapDrawable's bitmap or a GifDrawable's intrinsic
 * size and pass them to private size rules. Any other drawable type, or a bitmap drawable with no
 * bitmap, yields null, and null is also the result when no rule applies.
 */
package com.soltebex.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.soltebex.global.MNGConstants

object BlueStackDrawableUtils {
    /**
     * Only portrait images are fitted inside: 300x400 gives CENTER_INSIDE, while square or
     * landscape sizes such as 400x300 give null.
     */
    private fun getCoverImageScaleType(width: Int, height: Int): ScaleType? {
        return if (height > width) {
            ScaleType.CENTER_INSIDE
        } else {
            null
        }
    }

    /**
     * The portrait check runs first, so a tall image is fitted inside even when it is wider than
     * MNGConstants.AD_MAX_ICON_SIZE; only square or landscape icons wider than that limit are
     * cropped.
     */
    private fun getIconScaleType(width: Int, height: Int): ScaleType? {
        return if (height > width) {
            ScaleType.CENTER_INSIDE
        } else if (width > MNGConstants.AD_MAX_ICON_SIZE) {
            ScaleType.CENTER_CROP
        } else {
            null
        }
    }

    fun getCoverImageScaleType(drawable: Drawable): ScaleType? {
        return if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                getCoverImageScaleType(drawable.bitmap.width, drawable.bitmap.height)
            } else {
                null
            }
        } else if (drawable is GifDrawable) {
            getCoverImageScaleType(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            null
        }
    }

    fun getIconScaleType(drawable: Drawable): ScaleType? {
        return if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                getIconScaleType(drawable.bitmap.width, drawable.bitmap.height)
            } else {
                null
            }
        } else if (drawable is GifDrawable) {
            getIconScaleType(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            null
        }
    }
}
