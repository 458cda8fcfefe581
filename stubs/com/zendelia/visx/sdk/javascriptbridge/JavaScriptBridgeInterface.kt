// Stand-in for the com.zendelia.visx SDK (not available here): the mraid calls a creative can make.
package com.zendelia.visx.sdk.javascriptbridge

interface JavaScriptBridgeInterface {
    fun useCustomClose()
    fun setExitApplicationAlertData(active: String?, title: String?, text: String?, cancel: String?, ok: String?)
    fun createCalendarEvent(eventId: String?, description: String?, location: String?, summary: String?, start: String?, end: String?, status: String?, transparency: String?, recurrence: String?, reminder: String?)
    fun playVideo(uri: String?)
    fun resize()
    fun expand()
    fun close()
    fun openInBrowser(url: String?)
    fun storePicture(url: String?)
    fun storePicture(url: String?, message: String?, labelAllow: String?, labelDeny: String?)
    fun openInAppView(url: String?)
    fun getCurrentPosition(): String
    fun getScreenSize(): String
    fun getAbsoluteScreenSize(absoluteScreenSize: String?): String?
    fun getMaxSize(): String
    fun setOrientationProperties(allowOrientationChange: String?, forceOrientation: String?)
    fun setCloseButtonPosition(pos: String?)
    fun setResizeProperties(width: String?, height: String?, customClosePosition: String?, offsetX: String?, offsetY: String?, allowOffscreen: String?)
    fun setExpandProperties(width: String?, height: String?, useCustomClose: String?)
}
