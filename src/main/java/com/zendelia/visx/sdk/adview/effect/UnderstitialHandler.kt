/*
 * Keeps an ad's first child pinned inside a fixed vertical window while the page around it
 * scrolls. The constructor fixes top and bottom bounds from the hosting view's rect and the given
 * location. initScrollHandler hooks the scrolling view so that each scroll runs updateAdPosition,
 * which moves the child with setY. On API M and above, one view-level listener forwards to a map
 * shared by all instances and keyed by container hash code, so several handlers can follow one
 * view. removeScrollListeners drops this instance's entry and detaches from the manager's
 * bottomView, and scheduleScrollUpdate posts that teardown to the main thread.
 */
package com.zendelia.visx.sdk.adview.effect

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.View.OnScrollChangeListener
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.VisxAppCompatScrollView
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.util.display.DisplayUtil
import com.zendelia.visx.sdk.util.display.SizeManager

class UnderstitialHandler(private val adContainer: VisxAdViewContainer,
                          addView: View,
                          private val listenerDisabled: Boolean,
                          location: IntArray) {
    private val viewHeight: Int = addView.height
    private var topBound: Int
    private var bottomBound: Int

    init {
        val addViewRect = DisplayUtil.getViewRect(addView)
        // location[0] is added to the rect's top and location[1] is subtracted from its bottom, so
        // a rect spanning 0 to 2000 with location [100, 200] gives bounds of 100 and 1800.
        topBound = addViewRect.top + location[0]
        bottomBound = addViewRect.bottom - location[1]
    }

    /**
     * Only the bottom-pinning branch in updateAdPosition reads windowOffset, and that branch needs
     * it to be positive.
     */
    private val windowOffset: Int = location[1]
    private var viewTreeScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var scrollChangeListener: OnScrollChangeListener? = null
    private var appCompatScrollListener: AppCompatScrollListener? = null
    private var recyclerScrollListener: RecyclerScrollListener? = null
    private var listScrollListener: ListScrollListener? = null
    private var gridScrollListener: GridScrollListener? = null
    /**
     * Only listeners this instance created are removed, and this handler's entry leaves the shared
     * scroll listeners, so no scroll reaches it afterwards. For a ScrollView on API M and above the
     * listener is cleared on bottomView itself, not only this handler's entry.
     */
    fun removeScrollListeners(manager: VisxAdSDKManager) {
        scrollListeners.remove(adContainer.hashCode())
        val bottomView = manager.bottomView
        // A null bottomView, or any type not matched below, falls to the else branch and is only
        // logged.
        when (bottomView) {
            is RecyclerView -> if (null != recyclerScrollListener) {
                bottomView.removeOnScrollListener(recyclerScrollListener!!)
                // This drops every scroll listener on the RecyclerView, including ones added
                // elsewhere.
                bottomView.clearOnScrollListeners()
            }

            is ListView -> if (null != listScrollListener) {
                bottomView.setOnScrollListener(null)
            }

            is GridView -> if (null != gridScrollListener) {
                bottomView.setOnScrollListener(null)
            }

            is ScrollView, is NestedScrollView -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (null != scrollChangeListener && null != bottomView) {
                    bottomView.setOnScrollChangeListener(null)
                }
            } else {
                if (bottomView is VisxAppCompatScrollView) {
                    if (null != appCompatScrollListener) {
                        bottomView.setAppCompatOnScrollChangeListener(null)
                    }
                } else if (null != viewTreeScrollListener && null != bottomView) {
                    val observer = bottomView.viewTreeObserver
                    observer?.removeOnScrollChangedListener(viewTreeScrollListener)
                }
            }

            else -> VISXLog.log(LogType.REMOTE_LOGGING, UnderstitialHandler::class.java.simpleName, "UnderstitialEffectFailed : Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these", VisxLogLevel.NOTICE,
                    "viewTypeError", manager)
        }
    }

    fun initScrollHandler(manager: VisxAdSDKManager, view: View) {
        VISXLog.log(LogType.REMOTE_LOGGING, UnderstitialHandler::class.java.simpleName, "UnderstitialEffectSuccess", VisxLogLevel.DEBUG,
                "initScrollHandler", manager)
        // On API M and above, listenerDisabled leaves the view unhooked; below M the flag is not
        // consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ( !listenerDisabled) {
                scrollChangeListener = OnScrollChangeListener { _, _, _, _, _ -> updateAdPosition() }
                 // setOnScrollChangeListener keeps only one listener, so the view gets a single
                 // listener that fans out through dispatchScrollChange. This handler's own
                 // listener goes into the shared map under its container's hash code, so another
                 // container's handler adds its own entry.
                 scrollListeners[adContainer.hashCode()] = scrollChangeListener!!; view.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> dispatchScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY) }
            }
        } else {
            if (view is VisxAppCompatScrollView) {
                appCompatScrollListener = AppCompatScrollListener(this)
                // The view gets a new AppCompatScrollChangeListener; the appCompatScrollListener
                // field only records that this path was taken, and removeScrollListeners checks
                // it.
                view.setAppCompatOnScrollChangeListener(AppCompatScrollChangeListener(this))
            } else {
                viewTreeScrollListener = ViewTreeObserver.OnScrollChangedListener { updateAdPosition() }
                view.viewTreeObserver.addOnScrollChangedListener(viewTreeScrollListener)
            }
        }
    }

    fun updateAdPosition() {
        if (null != adContainer.getChildAt(0)) {
            val adItem = adContainer.getChildAt(0)
            val parentLocation = IntArray(2)
            adContainer.getLocationInWindow(parentLocation)
            val viewTop = parentLocation[1]
            var percentageViewVisible = 0.0
            val r = Rect()
            if (adContainer.getGlobalVisibleRect(r)) {
                // The visible area in pixels, e.g. 1080x300 visible over a 1080x600 ad gives 50.0
                // percent.
                val visibleArea = r.width() * r.height()
                // Because the division is floating-point, a zero-area child gives Infinity, or
                // NaN, instead of throwing. percentageViewVisible stays 0.0 when
                // getGlobalVisibleRect reports the container off screen.
                val adArea = adItem.width * adItem.height
                percentageViewVisible = (
                        visibleArea.toDouble() / adArea * 100)
            }
            adContainer.getLocationInWindow(IntArray(2))
            // addViewTop is the same window y as viewTop, since both are read from parentLocation.
            val addViewTop = parentLocation[1]
            if (topBound >= addViewTop) {
                // The container has reached or passed the top bound, so the child is moved down to
                // stay there: topBound 200 and viewTop 150 give y 50, which puts the child's top
                // at window y 200.
                adItem.setY(-viewTop + (topBound).toFloat())
            } else if (percentageViewVisible < 100 && percentageViewVisible > 0 && windowOffset > 0 &&
                    addViewTop + bottomBound - topBound >= viewHeight) {
                // This pins the child's bottom edge to bottomBound: bottomBound 1800, viewTop 1000
                // and a 600 px child give y 200, so the child spans window y 1200 to 1800.
                adItem.setY((-viewTop + bottomBound - adItem.height).toFloat())
            } else {
                if (addViewTop + adItem.height > bottomBound) {
                    adItem.setY((-viewTop + bottomBound - adItem.height).toFloat())
                } else if (percentageViewVisible >= 100) {
                    adItem.y = 0f
                } else if (percentageViewVisible == 0.0 || viewTop - topBound >= 0) {
                    // When nothing is visible, the child's position is left as it was.
                    if (percentageViewVisible > 0 && viewTop <= bottomBound) {
                        adItem.setY((-viewTop + bottomBound - adItem.height).toFloat())
                    }
                } else {
                    adItem.setY((-viewTop + (topBound).toFloat()))
                }
            }
        } else {
            Log.e("UnderstitialHandler", "VisxAdViewContainer OR VisxAdView is NULL")
        }
    }

    companion object {
        /**
         * All handlers share this map. Two containers with equal hash codes share one slot, and
         * the later registration replaces the earlier one.
         */
        private val scrollListeners: MutableMap<Int, OnScrollChangeListener> = HashMap()

        private val recyclerHandlers: MutableMap<Any?, Any?> = HashMap()

        private val listHandlers: MutableMap<Any?, Any?> = HashMap()

        private val gridHandlers: MutableMap<Any?, Any?> = HashMap()

        @JvmStatic
        fun scheduleScrollUpdate(manager: VisxAdSDKManager) {
            val bottomView = manager.bottomView
            // Any other view type, or a null bottomView, schedules nothing.
            if (bottomView is ScrollView || bottomView is RecyclerView || bottomView is NestedScrollView || bottomView is ListView || bottomView is GridView) {
                if (null != manager.currentAdContainer && null != manager.currentAdContainer!!.understitialHandler) {
                    manager.runOnMainThread {
                        applyScrollHandler(
                            manager)
                    }
                }
            }
        }

        private fun applyScrollHandler(manager: VisxAdSDKManager) {
            // currentAdContainer is read again when the posted block runs, so it may differ from
            // the one checked in scheduleScrollUpdate.
            SizeManager.setLayoutSize(manager.currentAdContainer, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (manager.currentAdContainer != null) {
                val previousUnderstitialHandler = manager.currentAdContainer!!.understitialHandler
                previousUnderstitialHandler?.removeScrollListeners(manager)
            }
        }

        // forwards a scroll change to every registered handler
        private fun dispatchScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The visit order follows HashMap iteration and is not defined. Each entry created by
            // initScrollHandler calls its own handler's updateAdPosition.
            for (listenerEntry in scrollListeners.entries) {
                listenerEntry.value
                    .onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }
}
