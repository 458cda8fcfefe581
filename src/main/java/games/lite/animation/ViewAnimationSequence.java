package games.lite.animation;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs its steps one after another; the same step may be added several times. The listener is
 * told FINISHED once the last step has ended.
 */
public class ViewAnimationSequence {
    public String name;
    public ViewAnimationSequenceProtocol viewAnimationSequenceListener;

    /**
     * A step added twice is one object run twice, starting from its initial values each time.
     */
    private final ArrayList<StandardViewAnimation> animations = new ArrayList<>();

    public void addAnimations(StandardViewAnimation... steps) {
        Collections.addAll(animations, steps);
    }

    public void startAnimation() {
        // With no steps, the listener is told FINISHED at once, inside this call.
        runStep(0);
    }

    private void runStep(final int index) {
        if (index < animations.size()) {
            // Each step starts the next from its end action, so steps never overlap. A step that
            // never ends stops the rest.
            animations.get(index).animate(() -> runStep(index + 1));
        } else if (viewAnimationSequenceListener != null) {
            viewAnimationSequenceListener.viewAnimationSequenceStateChanged(
                    ViewAnimationSequenceState.VIEW_ANIMATION_SEQUENCE_STATE_FINISHED, this);
        }
    }

    /**
     * A copy with every step moved to the given view, keeping names and listeners.
     */
    public ViewAnimationSequence duplicateWithView(View view) {
        ViewAnimationSequence copy = new ViewAnimationSequence();
        copy.name = name;
        copy.viewAnimationSequenceListener = viewAnimationSequenceListener;
        for (StandardViewAnimation animation : animations) {
            // Repeated steps become separate copies here.
            copy.animations.add(animation.duplicateWithView(view));
        }
        return copy;
    }

    public void removeViewsFromSuperView() {
        for (StandardViewAnimation animation : animations) {
            View view = animation.getView();
            // Views without a ViewGroup parent are skipped. A view used by several steps is
            // removed on its first step.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
