// Stand-in for MoPub's start-up callback (retired ad SDK, not available here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
