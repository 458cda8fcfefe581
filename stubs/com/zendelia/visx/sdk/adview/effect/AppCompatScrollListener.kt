// Stand-in for the com.zendelia.visx SDK (not available here): the understitial's scroll listener, kept only.
package com.zendelia.visx.sdk.adview.effect

class AppCompatScrollListener(handler: UnderstitialHandler)
