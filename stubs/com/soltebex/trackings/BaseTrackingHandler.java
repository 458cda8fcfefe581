// Stand-in for the com.soltebex ad SDK (not available here): base of the tracking handlers.
package com.soltebex.trackings;

public abstract class BaseTrackingHandler {
    abstract void setConsent(boolean consent);
}
