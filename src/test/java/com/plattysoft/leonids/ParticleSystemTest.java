package com.plattysoft.leonids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ParticleSystemTest {

    /** Emitted as GameViewControllerBase.showUserInput does, from an anchor in a FrameLayout. */
    @Test
    public void emittedParticlesFallFadeAndAreRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View anchor = new View(activity);
        parent.addView(anchor, new FrameLayout.LayoutParams(20, 20));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();

        BitmapDrawable particle = new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ParticleSystem ps = new ParticleSystem(parent, 200, particle, 1000).setScaleRange(0.2f, 0.8f)
                .setSpeedModuleAndAngleRange(0.07f, 0.16f, 70, 110)
                .setRotationSpeedRange(90, 180)
                .setAcceleration(0.00013f, 90)
                .setFadeOut(200, new AccelerateInterpolator());
        ps.emit(anchor, 20, 750);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = parent.getChildAt(1);
        float startY = first.getTranslationY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        assertEquals(1 + 15, parent.getChildCount());
        assertTrue(first.getTranslationY() > startY + 50);
        assertTrue(first.getAlpha() < 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, parent.getChildCount());
    }
}
