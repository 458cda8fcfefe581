// Stand-in for AATKit's start-up configuration (ad SDK not available here): keeps what it is given.
package com.intentsoftware.addapptr;

import android.app.Application;

public class AATKitConfiguration {

    public interface ReportsDelegate {
        void onReportsSent(String report);
    }

    /**
     * Banner placements build their views from this application, so AATKit.init must come first.
     */
    final Application application;
    AATKit.Delegate delegate;
    boolean consentRequired;
    ReportsDelegate reportsDelegate;

    public AATKitConfiguration(Application application) {
        this.application = application;
    }

    public void setDelegate(AATKit.Delegate delegate) {
        this.delegate = delegate;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }

    public void setReportsDelegate(ReportsDelegate reportsDelegate) {
        this.reportsDelegate = reportsDelegate;
    }
}
