package games.lite.sudoku;

import android.view.View;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The game screen as the splash starts it, for the job tests: clicks and the main looper. */
final class GameScreen {
    final ActivityController<SudokuActivity> controller;
    final SudokuActivity activity;

    GameScreen() {
        controller = Robolectric.buildActivity(SudokuActivity.class).setup();
        activity = controller.get();
        idle(3000);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Clicks the view and lets its animations and delayed steps run. */
    void click(int id) {
        click(view(id));
    }

    void click(View view) {
        view.performClick();
        idle(3000);
    }
}
