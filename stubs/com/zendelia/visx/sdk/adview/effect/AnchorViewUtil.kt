// Stand-in for the com.zendelia.visx SDK (not available here): finds the scrolling parent an ad sits in.
package com.zendelia.visx.sdk.adview.effect

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

object AnchorViewUtil {
    fun findAnchorView(view: View): ViewGroup? {
        var parent = view.parent
        while (parent is ViewGroup) {
            if (parent is ScrollView || parent is NestedScrollView || parent is RecyclerView || parent is AbsListView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }
}
