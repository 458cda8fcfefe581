// Stand-in for AATKit's managed consent (ad SDK not available here): no consent platform, so nothing needs asking.
package com.intentsoftware.addapptr;

import android.app.Activity;

import com.intentsoftware.addapptr.consent.CMPGoogle;

public class ManagedConsent {

    public interface ManagedConsentDelegate {
        void managedConsentNeedsUserInterface(ManagedConsent managedConsent);

        void managedConsentCMPFailedToLoad(ManagedConsent managedConsent, String error);

        void managedConsentCMPFailedToShow(ManagedConsent managedConsent, String error);

        void managedConsentCMPFinished(ManagedConsentState state);
    }

    public enum ManagedConsentState {
        UNKNOWN
    }

    private final ManagedConsentDelegate delegate;

    public ManagedConsent(CMPGoogle cmp, Activity activity, ManagedConsentDelegate delegate) {
        this.delegate = delegate;
    }

    public void showIfNeeded(Activity activity) {
        // No consent platform here: no interface is ever needed.
    }

    /**
     * Reports finished at once with no consent screen, unlike AATKit, which shows its consent
     * platform here.
     */
    public void editConsent(Activity activity) {
        delegate.managedConsentCMPFinished(ManagedConsentState.UNKNOWN);
    }
}
