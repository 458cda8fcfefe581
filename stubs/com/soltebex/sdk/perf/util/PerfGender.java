// Stand-in for the com.soltebex ad SDK (not available here): the gender perf ads are targeted at.
package com.soltebex.sdk.perf.util;

public enum PerfGender {
    MALE,
    FEMALE
}
