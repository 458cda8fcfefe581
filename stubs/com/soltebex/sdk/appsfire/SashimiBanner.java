// Stand-in for the com.soltebex ad SDK (not available here): an AppsFire rectangle banner.
package com.soltebex.sdk.appsfire;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.soltebex.sdk.appsfire.listener.SashimiBannerListener;

public class SashimiBanner {

    private View mView;

    SashimiBanner(Context context) {
        mView = new FrameLayout(context);
    }

    public void setListener(SashimiBannerListener listener) {
    }

    public View getView() {
        return mView;
    }

    public void destroy() {
        mView = null;
    }
}
