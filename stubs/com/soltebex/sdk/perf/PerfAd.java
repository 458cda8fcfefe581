// Stand-in for the com.soltebex ad SDK (not available here): the calls every perf ad takes; no ad server is reached here, so a load reports nothing and targeting goes nowhere.
package com.soltebex.sdk.perf;

import android.location.Location;

import com.soltebex.sdk.perf.util.PerfGender;

public interface PerfAd {

    default void loadAd() {
    }

    default void destroy() {
    }

    default void setKeyWords(String keyWords) {
    }

    default void setAge(String age) {
    }

    default void setGender(PerfGender gender) {
    }

    default void setLocation(Location location) {
    }
}
