// Stand-in for the com.soltebex ad SDK (not available here): the web view that shows an ad's HTML.
package com.soltebex.sdk.perf.view;

import android.content.Context;
import android.webkit.WebView;

import com.soltebex.sdk.perf.viewability.ViewabilityTracker;

public class ContentWebView extends WebView {

    public interface ContentWebViewListener {
        void onContentClosed();

        void logMessage(String message);

        void handleClick(String clickUrl);
    }

    public ContentWebView(Context context, ContentWebViewListener listener, ViewabilityTracker viewabilityTracker, Boolean mraid) {
        super(context);
    }
}
