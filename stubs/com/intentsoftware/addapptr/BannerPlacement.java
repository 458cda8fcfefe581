// Stand-in for AATKit's banner placements (ad SDK not available here): one placeholder view per placement.
package com.intentsoftware.addapptr;

import android.view.View;
import android.widget.TextView;

abstract class BannerPlacement extends Placement {
    private final BannerPlacementSize size;
    private TextView view;

    BannerPlacement(String name, BannerPlacementSize size) {
        super(name);
        this.size = size;
    }

    public View getPlacementView() {
        if (view == null) {
            view = label(AATKit.configuration.application, "Ad", 16);
            float density = view.getResources().getDisplayMetrics().density;
            view.setWidth(Math.round(size.width * density));
            view.setHeight(Math.round(size.height * density));
        }
        return view;
    }
}
