// Stand-in for AATKit's placements (ad SDK not available here): a named slot holding a plain stand-in ad.
package com.intentsoftware.addapptr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class Placement {
    final String name;
    PlacementListener listener;
    boolean hasAd;
    boolean autoReload;
    int shown;
    int adSpaces;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The stand-in ad arrives on the main looper, as a loaded ad would; without a network none can.
    private final Runnable loader = new Runnable() {
        @Override
        public void run() {
            // Any device with an active network connection gets an ad here, whereas AATKit asks
            // its ad networks, which may have none to give.
            hasAd = isOnline();
            if (listener != null && hasAd) {
                listener.onHaveAd(Placement.this);
            } else if (listener != null) {
                listener.onNoAd(Placement.this);
            }
        }
    };

    private static boolean isOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) AATKit.configuration.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    Placement(String name) {
        this.name = name;
    }

    public boolean hasAd() {
        return hasAd;
    }

    public void startAutoReload() {
        autoReload = true;
        load();
    }

    public void stopAutoReload() {
        autoReload = false;
        handler.removeCallbacks(loader);
        hasAd = false;
    }

    void load() {
        handler.removeCallbacks(loader);
        handler.post(loader);
    }

    /**
     * Shows the held ad as a full-screen dialog over the resumed activity; closing it ends the ad.
     */
    void showAd() {
        Activity activity = AATKit.resumedActivity;
        if (!hasAd || activity == null) {
            return;
        }
        if (listener != null) {
            listener.onPauseForAd(this);
        }
        // The dialog shows only a grey "Ad" label and a close button, whereas AATKit shows the
        // creative of the network that filled the placement.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout layout = new FrameLayout(activity);
        TextView ad = label(activity, "Ad", 48);
        layout.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = label(activity, "X", 32);
        close.setOnClickListener(view -> dialog.dismiss());
        layout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            hasAd = false;
            if (listener != null) {
                listener.onResumeAfterAd(this);
            }
            if (autoReload) {
                load();
            }
        });
        dialog.show();
        AATKit.adShown(this);
    }

    static TextView label(Context context, String text, int sizeSp) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(sizeSp);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        label.setPadding(16, 16, 16, 16);
        return label;
    }
}
