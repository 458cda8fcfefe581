package com.zendelia.visx.sdk.adview.effect

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler
import com.zendelia.visx.sdk.remote_config.validator.ConfigValidatorUtil
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Helpers shared by the ad view placement effects.
 */
object Effect {
    /**
     * Checks placement configuration from remote config.
     *
     * @param manager The VisxAdSDKManager instance.
     */
    fun checkPlacementConfig(manager: VisxAdSDKManager) {
        RemoteConfigHandler.instance?.let {
            val data = it.getParameters(manager.adUnitId, "placement")
            // The value read here is discarded, so the call only validates the parameter.
            if (data != null && data.isNotEmpty()) {
                ConfigValidatorUtil.getParameterValue(data, "Boolean", "inline.disableSetPlacementEffect")
            }
        }
    }

    /**
     * Scrolls for effect update on the provided view.
     *
     * @param view The view to apply the effect update.
     */
    fun scrollForEffectUpdate(view: View?) {
        // An empty RecyclerView is skipped; it may have no scroll range to nudge.
        val isSupportedView = view is ScrollView || view is NestedScrollView ||
                (view is RecyclerView && view.childCount > 0)

        if (isSupportedView) {
            // Nudges the scrollable anchor after a short delay so its scroll listeners run again.
            val timer = Timer()
            timer.schedule(150L) {
                // Cancelling the one-shot timer lets its thread end after this task.
                timer.cancel()
                view?.let { anchor ->
                    anchor.post {
                        // A scroll of one pixel down and back up leaves the position unchanged but
                        // still fires the scroll callbacks. The Timer thread is left by posting to
                        // the view's UI thread.
                        anchor.scrollBy(0, 1)
                        anchor.scrollBy(0, -1)
                    }
                }
            }
        }
    }

}
