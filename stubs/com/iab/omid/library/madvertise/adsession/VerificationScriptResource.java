// Stand-in for the Open Measurement SDK (partner build, not available here): a verification script to load.
package com.iab.omid.library.madvertise.adsession;

import java.net.URL;

public final class VerificationScriptResource {

    private VerificationScriptResource() {
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) {
        return new VerificationScriptResource();
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource();
    }
}
