// Stand-in for the com.soltebex ad SDK (not available here): the AdChoices badge.
package com.soltebex.sdk.nativead;

import android.content.Context;
import android.view.View;

public class MNGAdChoiceView extends View {

    public MNGAdChoiceView(Context context) {
        super(context);
    }
}
