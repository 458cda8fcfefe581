// Stand-in for the com.zendelia.visx SDK (not available here): the understitial's RecyclerView listener (type only).
package com.zendelia.visx.sdk.adview.effect

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener : RecyclerView.OnScrollListener()
