package games.lite.sudoku;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric (through AppRunner) and exits non-zero where the app stops. */
public class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppRunner.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        // Exits with code 1 when any test failed, after each failure's trace has gone to stderr.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
