// Stand-in for the com.zendelia.visx SDK (not available here): the understitial's ListView listener (type only).
package com.zendelia.visx.sdk.adview.effect

class ListScrollListener
