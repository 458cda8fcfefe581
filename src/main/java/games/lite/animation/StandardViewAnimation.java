package games.lite.animation;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates one view's translation, scale, rotation and alpha with the view's own
 * ViewPropertyAnimator. The initial values are applied when the step starts and the others are
 * the targets. Positions are translation offsets from the view's layout position. A property
 * left unset (NaN) is not touched; 0 is a real value.
 */
public class StandardViewAnimation extends ViewAnimation {

    // Constants ==============================================================
    private static final long DEFAULT_DURATION = 300;

    /**
     * NaN means unset: initial values are applied as they are when the step starts, and targets
     * are animated. A NaN field leaves that view property as it was.
     */
    public float initialPositionX = Float.NaN;
    public float initialPositionY = Float.NaN;
    public float desiredPositionX = Float.NaN;
    public float desiredPositionY = Float.NaN;
    public float initialScaleX = Float.NaN;
    public float initialScaleY = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public float initialRotation = Float.NaN;
    public float rotation = Float.NaN;
    public float initialAlpha = Float.NaN;
    public float alpha = Float.NaN;
    /**
     * In milliseconds, as ViewPropertyAnimator takes it. The default is 300 ms.
     */
    public long duration = DEFAULT_DURATION;
    /**
     * Null means a new AccelerateDecelerateInterpolator for each run.
     */
    public TimeInterpolator timeInterpolator;

    private final View view;

    public StandardViewAnimation(View view) {
        this.view = view;
    }

    @Override
    public void animate() {
        // Runs with no follow-up step; only the listener is told when it ends.
        animate(null);
    }

    @Override
    public void resetDesiredPosition() {
        // Only the position targets are cleared. Initial position, scale, rotation and alpha stay
        // as set.
        desiredPositionX = Float.NaN;
        desiredPositionY = Float.NaN;
    }

    /**
     * Starts the step; when it ends the listener is told first, then next runs.
     */
    void animate(final Runnable next) {
        // Applied before the animator starts, so the animation runs from these values and not from
        // what the view showed.
        if (!Float.isNaN(initialPositionX)) view.setTranslationX(initialPositionX);
        if (!Float.isNaN(initialPositionY)) view.setTranslationY(initialPositionY);
        if (!Float.isNaN(initialScaleX)) view.setScaleX(initialScaleX);
        if (!Float.isNaN(initialScaleY)) view.setScaleY(initialScaleY);
        if (!Float.isNaN(initialRotation)) view.setRotation(initialRotation);
        if (!Float.isNaN(initialAlpha)) view.setAlpha(initialAlpha);

        // The animator belongs to the view and keeps its settings, so each step sets all of them.
        ViewPropertyAnimator animator = view.animate()
                .setDuration(duration)
                .setStartDelay(0)
                .setInterpolator(timeInterpolator != null ? timeInterpolator : new AccelerateDecelerateInterpolator());
        if (!Float.isNaN(desiredPositionX)) animator.translationX(desiredPositionX);
        if (!Float.isNaN(desiredPositionY)) animator.translationY(desiredPositionY);
        if (!Float.isNaN(scaleX)) animator.scaleX(scaleX);
        if (!Float.isNaN(scaleY)) animator.scaleY(scaleY);
        if (!Float.isNaN(rotation)) animator.rotation(rotation);
        if (!Float.isNaN(alpha)) animator.alpha(alpha);
        // ViewPropertyAnimator runs an end action only when the animation ends, not when it is
        // cancelled. A cancelled step tells no listener and starts no next step.
        animator.withEndAction(() -> {
            // The listener hears of this step before the next step starts.
            if (viewAnimationListener != null) {
                viewAnimationListener.animationFinished(this);
            }
            if (next != null) {
                next.run();
            }
        }).start();
    }

    /**
     * A new step for another view. The listener and interpolator are the same objects, not copies.
     */
    StandardViewAnimation duplicateWithView(View view) {
        StandardViewAnimation copy = new StandardViewAnimation(view);
        copy.name = name;
        copy.viewAnimationListener = viewAnimationListener;
        copy.initialPositionX = initialPositionX;
        copy.initialPositionY = initialPositionY;
        copy.desiredPositionX = desiredPositionX;
        copy.desiredPositionY = desiredPositionY;
        copy.initialScaleX = initialScaleX;
        copy.initialScaleY = initialScaleY;
        copy.scaleX = scaleX;
        copy.scaleY = scaleY;
        copy.initialRotation = initialRotation;
        copy.rotation = rotation;
        copy.initialAlpha = initialAlpha;
        copy.alpha = alpha;
        copy.duration = duration;
        copy.timeInterpolator = timeInterpolator;
        return copy;
    }

    View getView() {
        return view;
    }
}
