// Stand-in for the com.soltebex ad SDK (not available here): how a click is opened.
package com.soltebex.sdk.perf.util;

public enum ClickType {
}
