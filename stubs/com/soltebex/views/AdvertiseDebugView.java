// Stand-in for the com.soltebex ad SDK (not available here): the SDK's debug information screen.
package com.soltebex.views;

import android.content.Context;
import android.widget.FrameLayout;

public class AdvertiseDebugView extends FrameLayout {

    public AdvertiseDebugView(Context context) {
        super(context);
    }
}
