// Stand-in for AATKit's native placement listener (ad SDK not available here).
package com.intentsoftware.addapptr;

public interface NativePlacementListener extends PlacementListener {
}
