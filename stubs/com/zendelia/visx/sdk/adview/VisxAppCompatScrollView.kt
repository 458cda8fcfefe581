// Stand-in for the com.zendelia.visx SDK (not available here): a ScrollView that reports scrolls to one listener.
package com.zendelia.visx.sdk.adview

import android.content.Context
import android.widget.ScrollView
import com.zendelia.visx.sdk.adview.effect.AppCompatScrollChangeListener

class VisxAppCompatScrollView(context: Context) : ScrollView(context) {
    private var appCompatScrollChangeListener: AppCompatScrollChangeListener? = null

    fun setAppCompatOnScrollChangeListener(listener: AppCompatScrollChangeListener?) {
        appCompatScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        appCompatScrollChangeListener?.onScrollChanged()
    }
}
