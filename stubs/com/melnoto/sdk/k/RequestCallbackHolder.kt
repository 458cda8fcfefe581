// Stand-in for the com.melnoto RTB banner SDK (not available here): holds a request's listener.
package com.melnoto.sdk.k

class RequestCallbackHolder {
    var requestListener: RequestListener? = null
}
