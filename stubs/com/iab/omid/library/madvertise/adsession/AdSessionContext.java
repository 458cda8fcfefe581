// Stand-in for the Open Measurement SDK (partner build, not available here): what an ad session measures.
package com.iab.omid.library.madvertise.adsession;

import android.webkit.WebView;

import java.util.List;

public final class AdSessionContext {

    private AdSessionContext() {
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext();
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        return new AdSessionContext();
    }
}
