// Stand-in for the com.soltebex ad SDK (not available here): a placement shown on the debug screen.
package com.soltebex.util;

public class Placement {
}
