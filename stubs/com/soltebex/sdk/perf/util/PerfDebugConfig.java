// Stand-in for the com.soltebex ad SDK (not available here): the perf SDK's debug switch.
package com.soltebex.sdk.perf.util;

import com.soltebex.sdk.perf.global.GlobalConfig;

public class PerfDebugConfig {

    public static void setDebug(boolean debug) {
        GlobalConfig.debug = debug;
    }
}
