// Stand-in for the com.soltebex ad SDK (not available here): tracks how long an ad is in view.
package com.soltebex.sdk.perf.viewability;

public class ViewabilityTracker {
}
