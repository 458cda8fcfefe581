// Stand-in for the com.soltebex ad SDK (not available here): a perf ad, as its listeners see it.
package com.soltebex.sdk.perf.listener;

public interface MNGAd {
}
