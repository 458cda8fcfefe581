/*
 * Tests a sequence of view animation steps. The steps run one after another on the main looper,
 * each step's listener gets that step's name, and the sequence listener gets the finished state
 * once. A step changes only the properties it was given. duplicateWithView builds a copy of the
 * sequence that animates another view, and removeViewsFromSuperView detaches the animated view
 * from its parent.
 */
package games.lite.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationSequenceTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Every step reports through this listener, so events records the order in which the steps
     * ran.
     */
    private final ViewAnimationProtocol stepListener = animation -> events.add(animation.name);

    private StandardViewAnimation step(View view, String name) {
        StandardViewAnimation step = new StandardViewAnimation(view);
        step.name = name;
        step.viewAnimationListener = stepListener;
        // Each step lasts 100 ms, so four steps fit well inside the looper idle time used below.
        step.duration = 100;
        return step;
    }

    @Test
    public void stepsRunInOrderAndFinishedIsReportedOnce() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view);
        // These starting values show which properties a step changes and which it leaves alone.
        view.setScaleX(3);
        view.setTranslationY(25);

        StandardViewAnimation fadeIn = step(view, "in");
        fadeIn.initialAlpha = 0;
        fadeIn.alpha = 1;
        StandardViewAnimation move = step(view, "move");
        // The Y target brings translationY back from 25 to 0, and the X target moves it to 40.
        move.desiredPositionY = 0;
        move.desiredPositionX = 40;
        StandardViewAnimation pulse = step(view, "pulse");
        pulse.scaleX = 0.5f;

        ViewAnimationSequence sequence = new ViewAnimationSequence();
        // The same move step is added twice and runs twice, so the same object can appear more
        // than once in a sequence.
        sequence.addAnimations(fadeIn, move, pulse, move);
        sequence.viewAnimationSequenceListener = (state, finished) -> {
            assertSame(sequence, finished);
            events.add(state.name());
        };
        sequence.startAnimation();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The finished state comes once, after the last step.
        assertEquals(List.of("in", "move", "pulse", "move", "VIEW_ANIMATION_SEQUENCE_STATE_FINISHED"), events);
        assertEquals(1f, view.getAlpha(), 0.001f);
        assertEquals(40f, view.getTranslationX(), 0.001f);
        assertEquals(0f, view.getTranslationY(), 0.001f);
        // Scale X goes from 3 to the pulse step's 0.5.
        assertEquals(0.5f, view.getScaleX(), 0.001f);
        // properties no step set are left as they were
        assertEquals(1f, view.getScaleY(), 0.001f);

        sequence.removeViewsFromSuperView();
        assertNull(view.getParent());
    }

    @Test
    public void aDuplicateAnimatesTheNewViewWithTheSameNamesAndListeners() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View original = new View(parent.getContext());
        View copy = new View(parent.getContext());
        parent.addView(copy);
        StandardViewAnimation grow = step(original, "grow");
        // The step starts at scale 0.01 and grows to 2.
        grow.initialScaleX = 0.01f;
        grow.scaleX = 2;

        ViewAnimationSequence sequence = new ViewAnimationSequence();
        sequence.addAnimations(grow);
        sequence.viewAnimationSequenceListener = (state, finished) -> events.add("finished");
        // The copy runs the same steps, names and listeners on copy; the original view is not
        // touched.
        ViewAnimationSequence duplicate = sequence.duplicateWithView(copy);
        duplicate.startAnimation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(List.of("grow", "finished"), events);
        assertEquals(2f, copy.getScaleX(), 0.001f);
        // The original view keeps its default scale of 1.
        assertEquals(1f, original.getScaleX(), 0.001f);
        duplicate.removeViewsFromSuperView();
        // Only copy was added to parent, so removing the duplicate's view leaves parent empty.
        assertEquals(0, parent.getChildCount());
    }
}
