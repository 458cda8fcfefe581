// Stand-in for AATKit's fullscreen placement listener (ad SDK not available here).
package com.intentsoftware.addapptr;

public interface FullscreenPlacementListener extends PlacementListener {
}
