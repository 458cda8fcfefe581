// Stand-in for the com.soltebex ad SDK (not available here): AppsFire rectangle banner events.
package com.soltebex.sdk.appsfire.listener;

import com.soltebex.sdk.appsfire.SashimiBanner;

public interface SashimiBannerListener {
    void onSashimiEvent(SashimiBanner banner);

    void onSashimiClicked(SashimiBanner banner);
}
