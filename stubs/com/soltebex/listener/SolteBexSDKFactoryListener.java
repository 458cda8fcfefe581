// Stand-in for the com.soltebex ad SDK (not available here): receives adapter initialization statuses.
package com.soltebex.listener;

import com.soltebex.models.BlueStackInitializationStatus;

public interface SolteBexSDKFactoryListener {
    void onSolteBexSDKFactoryAdapterInitializationStatus(BlueStackInitializationStatus status);
}
