// Stand-in for the com.zendelia.visx SDK (not available here): the understitial's GridView listener (type only).
package com.zendelia.visx.sdk.adview.effect

class GridScrollListener
