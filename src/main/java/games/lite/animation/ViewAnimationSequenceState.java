/*
 * Sole state a sequence reports, sent once its list of steps is used up.
 */
package games.lite.animation;

public enum ViewAnimationSequenceState {
    VIEW_ANIMATION_SEQUENCE_STATE_FINISHED
}
