// Stand-in for the com.soltebex ad SDK (not available here): whether a promoted app is free.
package com.soltebex.util;

public enum MNGPriceType {
    MNGPriceTypeFree,
    MNGPriceTypePayable
}
