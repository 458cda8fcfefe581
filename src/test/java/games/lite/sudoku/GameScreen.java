package games.lite.sudoku;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The game screen as the splash starts it, for the tests: clicks and the main looper. */
final class GameScreen {
    final ActivityController<SudokuActivity> controller;
    final SudokuActivity activity;

    GameScreen() {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(SudokuActivity.class).setup();
        activity = controller.get();
        // 3 s lets the opening animations and posted steps run.
        idle(3000);
    }

    /**
     * The app from its launcher: the splash sets up ads and consent (its app-open ad is left up),
     * then, after 8 s, the game screen it starts.
     */
    static GameScreen launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 8.5 s passes the splash's 8 s handover.
        idle(8500);
        return new GameScreen();
    }

    static void idle(long millis) {
        // This moves the main looper's clock on and runs every task due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Whether the ad banner (the AATKit stand-in's "Ad" view) is at the foot of the game screen. */
    boolean hasBanner() {
        ViewGroup main = view(R.id.activity_main_layout);
        View last = main.getChildAt(main.getChildCount() - 1);
        // The banner is always the last child of the main layout.
        return last instanceof TextView && "Ad".contentEquals(((TextView) last).getText());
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

    /** The analytics events of that name, as the Firebase stand-in logs them. */
    static List<String> analytics(String name) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Matches the exact name, or the name followed by a space and its parameters, so one
            // event name never matches a longer one.
            if (item.msg.equals(name) || item.msg.startsWith(name + " ")) {
                events.add(item.msg);
            }
        }
        return events;
    }
}
