// Stand-in for the com.zendelia.visx SDK (not available here): screen, view and ad measures.
package com.zendelia.visx.sdk.util.display

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.Display
import android.view.View
import com.zendelia.visx.sdk.VisxAdSDKManager
import kotlin.math.roundToInt

object DisplayUtil {
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    fun pxToDp(px: Int, context: Context): Int = (px / getDensity(context)).roundToInt()

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    // In pixels.
    fun getScreenSize(manager: VisxAdSDKManager): Size {
        val metrics = manager.getContext().resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    // The screen below the status bar, in pixels.
    fun getMaxAdSize(manager: VisxAdSDKManager): Size {
        val screen = getScreenSize(manager)
        return Size(screen.width, screen.height - getStatusBarHeight(manager.getContext()))
    }

    // The ad view's place on the screen, in dp.
    fun getAdPosition(manager: VisxAdSDKManager): Point {
        val location = IntArray(2)
        manager.adView?.getLocationOnScreen(location)
        return Point(pxToDp(location[0], manager.getContext()), pxToDp(location[1], manager.getContext()))
    }

    // The ad view's size, in dp.
    fun getAdSize(manager: VisxAdSDKManager): Size {
        val view = manager.adView ?: return Size(0, 0)
        return Size(pxToDp(view.width, manager.getContext()), pxToDp(view.height, manager.getContext()))
    }

    @Suppress("DEPRECATION")
    fun getDisplay(activity: Activity): Display? = activity.windowManager.defaultDisplay

    fun getGlobalVisibleRect(view: View): Rect = Rect().also { view.getGlobalVisibleRect(it) }

    // The view's bounds in window coordinates.
    fun getViewRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
