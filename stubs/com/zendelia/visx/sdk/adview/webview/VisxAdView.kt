// Stand-in for the com.zendelia.visx SDK (not available here): the WebView that shows the creative.
package com.zendelia.visx.sdk.adview.webview

import android.content.Context
import android.webkit.WebView
import org.json.JSONObject

/**
 * Results, errors and warnings reach the creative as mraid events.
 */
open class VisxAdView(context: Context) : WebView(context) {
    open fun setViewable(viewable: Boolean) {
        runJavascript("mraid.fireEvent('viewableChange', $viewable);")
    }

    open fun runJavascript(script: String) {
        post { evaluateJavascript(script, null) }
    }

    open fun executeJavascript(script: String) {
        runJavascript(script)
    }

    open fun sendResult(result: String, data: HashMap<String, String>) {
        runJavascript("mraid.fireEvent(${JSONObject.quote(result)}, ${JSONObject(data as Map<*, *>)});")
    }

    open fun reportError(message: String, action: String) {
        runJavascript("mraid.fireEvent('error', ${JSONObject.quote(message)}, ${JSONObject.quote(action)});")
    }

    open fun reportWarning(message: String, action: String) {
        runJavascript("mraid.fireEvent('warning', ${JSONObject.quote(message)}, ${JSONObject.quote(action)});")
    }
}
