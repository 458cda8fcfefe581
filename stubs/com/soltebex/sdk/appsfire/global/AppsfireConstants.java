// Stand-in for the com.soltebex ad SDK (not available here): AppsFire constants.
package com.soltebex.sdk.appsfire.global;

public class AppsfireConstants {
    public static final String DEFAULT_CALL_TO_ACTION = "Install";
}
