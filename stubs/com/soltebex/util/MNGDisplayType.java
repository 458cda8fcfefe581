// Stand-in for the com.soltebex ad SDK (not available here): how a native ad is shown.
package com.soltebex.util;

public enum MNGDisplayType {
    MNGDisplayTypeAppInstall
}
