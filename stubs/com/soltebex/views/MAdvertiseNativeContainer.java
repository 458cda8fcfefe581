// Stand-in for the com.soltebex ad SDK (not available here): the app's native ad container; holds the AdChoices view in the corner asked for.
package com.soltebex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.soltebex.sdk.nativead.MNGAdChoiceView;

public class MAdvertiseNativeContainer extends FrameLayout {

    /**
     * Indexed by the NativeAdPreference position codes 1 to 4; other codes get the top right.
     */
    private static final int[] CORNERS = {Gravity.TOP | Gravity.RIGHT, Gravity.TOP | Gravity.LEFT,
            Gravity.BOTTOM | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT};

    private MNGAdChoiceView mAdChoiceView;

    public MAdvertiseNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetContainer() {
        if (mAdChoiceView != null) {
            removeView(mAdChoiceView);
            mAdChoiceView = null;
        }
    }

    public void addAdChoice(MNGAdChoiceView adChoiceView, int position) {
        int corner = position >= 1 && position <= 4 ? CORNERS[position] : CORNERS[0];
        mAdChoiceView = adChoiceView;
        addView(adChoiceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, corner));
    }
}
