// Stand-in for the com.soltebex ad SDK (not available here): the debug pop-up; its three buttons call the listener.
package com.soltebex.views;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class DebugPopUpView extends LinearLayout {

    public interface DebugPopUpListener {
        void onCloseRequested();

        void onDebugViewRequested();

        void onPlacementsRequested();
    }

    private DebugPopUpListener mListener;

    public DebugPopUpView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addButton("Placements", () -> mListener.onPlacementsRequested());
        addButton("Debug", () -> mListener.onDebugViewRequested());
        addButton("Close", () -> mListener.onCloseRequested());
    }

    private void addButton(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (mListener != null) {
                action.run();
            }
        });
        addView(button);
    }

    public void setmAdvertiseDebugPopUpListener(DebugPopUpListener listener) {
        mListener = listener;
    }
}
