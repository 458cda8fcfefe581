// Stand-in for the com.soltebex ad SDK (not available here): byte helpers.
package com.soltebex.util.encrypt;

import java.nio.ByteBuffer;

public class ByteUtils {

    /**
     * The first four bytes as a big-endian int.
     */
    public static int toInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 0, 4).getInt();
    }
}
