// Stand-in for the com.soltebex ad SDK (not available here): the format of an ad response.
package com.soltebex.sdk.perf.util;

public enum AdFormat {
    IMAGE
}
