/*
 * Receives messages that page JavaScript posts through the androidx WebViewCompat listener
 * interface; onPostMessage takes no action on the message, its origin or the reply proxy.
 */
package com.melnoto.sdk.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

public final class WebMessageHandler implements WebViewCompat.WebMessageListener {

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
            JavaScriptReplyProxy replyProxy) {
    }
}
