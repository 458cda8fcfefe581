/*
 * Checks that the debug activity opens with a pop-up as the first child of its container, set in
 * by a 24 dp start margin. It also checks that the pop-up's first three buttons, in order, add the
 * placements view, add the advertise debug view and finish the activity.
 */
package com.soltebex.gyrodebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soltebex.util.Placement;
import com.soltebex.views.AdvertiseDebugView;
import com.soltebex.views.DebugPopUpView;
import com.soltebex.views.PlacementsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlueStackDebugActivityTest {

    @Test
    public void opensWithThePopUpWhoseButtonsAddTheViews() {
        // Queued before the activity is built, so the placements view has exactly one entry to
        // show.
        PlacementQueueHolder.INSTANCE.getPlacements().add(new Placement());
        BlueStackDebugActivity activity = Robolectric.buildActivity(BlueStackDebugActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        DebugPopUpView popUp = (DebugPopUpView) container.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popUp.getLayoutParams();
        // The margin is in pixels; the 0.5 delta allows for rounding, e.g. 24 dp at density 1.5 is
        // 36 px.
        assertEquals(24 * activity.getResources().getDisplayMetrics().density, params.getMarginStart(), 0.5f);

        popUp.getChildAt(0).performClick();
        assertEquals(1, ((PlacementsView) container.getChildAt(1)).getChildCount());
        popUp.getChildAt(1).performClick();
        assertTrue(container.getChildAt(2) instanceof AdvertiseDebugView);
        popUp.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
    }
}
