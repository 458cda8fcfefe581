/*
 * Hosts the native placement's ad in a view that fills a container from the activity's own layout,
 * and passes the activity's resume and pause on to AATKitManager. Closing clears that ad view,
 * finishes the activity and only then asks the manager to resume the game.
 */
package games.lite.sudoku.nativead;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import games.lite.sudoku.AATKitManager;
import games.lite.sudoku.R;

/**
 * Shows the native placement's ad full screen; the close image or back closes it and hands back to
 * the game through AATKitManager.resumeAfterNativeFullscreen.
 */
public class NativeFullscreenActivity extends Activity {
    private NativeAdView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_fullscreen);

        nativeAdView = new NativeAdView(this, AATKitManager.getInstance().getNativePlacement(),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdContainer.addView(nativeAdView);

        findViewById(R.id.close_image_view).setOnClickListener(view -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AATKitManager.getInstance().resume(this);
    }

    @Override
    protected void onPause() {
        // Pause is reported before the superclass call, the reverse of onResume, which reports
        // after it.
        AATKitManager.getInstance().pause(this);
        super.onPause();
    }

    private void close() {
        nativeAdView.clear();
        finish();
        AATKitManager.getInstance().resumeAfterNativeFullscreen();
    }
}
