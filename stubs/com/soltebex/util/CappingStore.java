// Stand-in for the com.soltebex ad SDK (not available here): where capping counters are kept.
package com.soltebex.util;

public interface CappingStore {
    String getCurrentCapping(String key);

    String getCurrentCappingLast(String key);

    void setCurrentCapping(String key, String currentCapping);

    void setCurrentCappingLast(String key, String last);
}
