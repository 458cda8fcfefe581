package games.lite.animation;

/**
 * Told when a sequence it was set on as viewAnimationSequenceListener changes state.
 */
public interface ViewAnimationSequenceProtocol {
    /**
     * FINISHED arrives once for each run that reaches its last step.
     */
    void viewAnimationSequenceStateChanged(ViewAnimationSequenceState state, ViewAnimationSequence sequence);
}
