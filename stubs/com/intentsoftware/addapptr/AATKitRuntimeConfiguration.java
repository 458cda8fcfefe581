// Stand-in for AATKit's runtime configuration (ad SDK not available here): keeps the consent object.
package com.intentsoftware.addapptr;

public class AATKitRuntimeConfiguration {
    ManagedConsent consent;

    public void setConsent(ManagedConsent consent) {
        this.consent = consent;
    }
}
