// Stand-in for an Open Measurement SDK build (not available here): the session call AdSessionTask queues.
package com.iab.omid.library.addapptr.internal;

import android.webkit.WebView;

public class h {

    public void c(WebView view, String script) {
    }
}
