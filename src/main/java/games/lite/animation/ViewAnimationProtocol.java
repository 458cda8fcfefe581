package games.lite.animation;

/**
 * Told when a view animation it was set on as viewAnimationListener has finished.
 */
public interface ViewAnimationProtocol {
    /**
     * Called once for each run of a step that reaches its end.
     */
    void animationFinished(ViewAnimation viewAnimation);
}
