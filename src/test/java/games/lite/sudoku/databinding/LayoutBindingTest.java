/*
 * Finds each view-binding class from the source file names in the databinding folder. For each
 * class it calls the static inflate into a throwaway FrameLayout, then bind on the inflated root,
 * and collects every failure so that one run names all broken layouts.
 */
package games.lite.sudoku.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout of every skin inflates with its views, and its binding finds all of them. */
    @Test
    public void eachLayoutInflatesAndItsBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test has to run from the module
        // root; anywhere else list() returns null.
        String[] names = new File("src/main/java/games/lite/sudoku/databinding").list();
        for (String name : names) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".java", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                View root = binding.getRoot();
                type.getMethod("bind", View.class).invoke(null, root);
            } catch (Exception e) {
                // Reflection wraps a binding's own exception in InvocationTargetException, so its
                // cause is recorded when there is one.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // The count pins the set of bindings, so adding or removing a layout must change the 68.
        assertEquals(68, names.length);
        assertEquals(new ArrayList<String>(), failed);
    }
}
