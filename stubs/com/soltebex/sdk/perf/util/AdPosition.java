// Stand-in for the com.soltebex ad SDK (not available here): where a close button or badge sits.
package com.soltebex.sdk.perf.util;

public enum AdPosition {
    TOPRIGHT
}
