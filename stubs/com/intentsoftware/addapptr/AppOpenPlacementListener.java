// Stand-in for AATKit's app-open placement listener (ad SDK not available here).
package com.intentsoftware.addapptr;

public interface AppOpenPlacementListener extends PlacementListener {
}
