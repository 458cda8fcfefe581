// Stand-in for the com.soltebex ad SDK (not available here): the gender AppsFire ads are targeted at.
package com.soltebex.sdk.perf.util;

public enum Gender {
    MALE,
    FEMALE
}
