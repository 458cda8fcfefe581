// Stand-in for the com.soltebex ad SDK (not available here): adapter initialization states.
package com.soltebex.enumeration;

public enum BlueStackAdapterInitializationState {
    NOT_READY,
    UNKNOWN
}
