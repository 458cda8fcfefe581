// Stand-in for the com.soltebex ad SDK (not available here): registers a native ad's views.
package com.soltebex.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltebex.views.MAdvertiseNativeContainer;

public interface MNGNativeObjectListener {
    void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup mediaContainer, ImageView adIconView, View adView);
}
