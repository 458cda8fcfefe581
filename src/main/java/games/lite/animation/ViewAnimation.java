package games.lite.animation;

/**
 * One animation step. The name tells steps apart in the listener, which is told when the step has
 * finished.
 */
public abstract class ViewAnimation {
    /**
     * Neither field is required; both may stay null.
     */
    public String name;
    public ViewAnimationProtocol viewAnimationListener;

    public abstract void animate();

    /**
     * Drops the target position, so the step no longer moves its view.
     */
    public abstract void resetDesiredPosition();
}
