// Stand-in for the com.soltebex ad SDK (not available here): the media view of a native ad.
package com.soltebex.sdk.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MAdvertiseNativeMedia extends FrameLayout {

    public MAdvertiseNativeMedia(Context context) {
        super(context);
    }
}
