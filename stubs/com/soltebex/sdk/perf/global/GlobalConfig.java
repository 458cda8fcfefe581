// Stand-in for the com.soltebex ad SDK (not available here): the perf SDK's global settings.
package com.soltebex.sdk.perf.global;

public class GlobalConfig {
    public static boolean debug = false;
}
