package games.lite.sudoku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of a start: Android creates the application from the manifest, the launcher
 * activity starts, the main looper runs, and each activity that is started is followed. Each
 * screen reached is written to a PNG in screenshot.dir.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The run starts from the manifest's launcher intent, as the home screen would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 0;
        // Each activity that another one starts is followed, until one starts nothing.
        while (intent != null) {
            // asSubclass throws if the intent names a class that is not an activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // the splash hands over after 8 s; give each screen that long
            ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
            // The numbered prefix keeps the files in the order the screens came.
            shoot(activity.getWindow().getDecorView(), ++screen + "-" + type.getSimpleName() + ".png");
            intent = shadowOf(activity).getNextStartedActivity();
            // an ad still over the screen (the splash's app-open ad): the user closes it
            Dialog ad = ShadowDialog.getLatestDialog();
            // Only when nothing started: the ad is what holds back the handover.
            if (intent == null && ad != null && ad.isShowing()) {
                ad.cancel();
                // The idle runs the close callback, which starts the next activity.
                ShadowLooper.idleMainLooper();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    static void shoot(View decor, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The output folder comes from the system property screenshot.dir, or target/screenshots
        // when it is not set.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, and Android ignores the quality value for it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
