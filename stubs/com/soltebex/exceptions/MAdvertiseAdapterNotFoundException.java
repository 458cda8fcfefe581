// Stand-in for the com.soltebex ad SDK (not available here): no adapter class of that name.
package com.soltebex.exceptions;

public class MAdvertiseAdapterNotFoundException extends Exception {

    public MAdvertiseAdapterNotFoundException(String message) {
        super(message);
    }
}
