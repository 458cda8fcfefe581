/*
 * Wraps a session, a WebView and a script into a Runnable, so that a single call handing the view
 * and script to the session can be queued and run later.
 */
package com.melnoto.sdk.omid;

import android.webkit.WebView;

import com.iab.omid.library.addapptr.internal.h;

public final class AdSessionTask implements Runnable {

    public final h session;
    public final WebView view;
    public final String script;

    public AdSessionTask(h session, WebView view, String script) {
        this.session = session;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void run() {
        session.c(view, script);
    }
}
