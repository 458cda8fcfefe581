// Stand-in for the com.soltebex ad SDK (not available here): the size of an infeed ad's frame, in dp.
package com.soltebex.util;

public class MAdvertiseInfeedFrame extends MNGFrame {

    public MAdvertiseInfeedFrame(int width, int height) {
        super(width, height);
    }
}
