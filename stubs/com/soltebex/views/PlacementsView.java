// Stand-in for the com.soltebex ad SDK (not available here): lists the queued placements.
package com.soltebex.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.util.Placement;

import java.util.Queue;

public class PlacementsView extends LinearLayout {

    public PlacementsView(Context context, Queue<Placement> placements) {
        super(context);
        setOrientation(VERTICAL);
        for (Placement placement : placements) {
            TextView line = new TextView(context);
            line.setText(placement.toString());
            addView(line);
        }
    }
}
