/*
 * Contract for animating a view in and out, where each call takes a CallingPlace value;
 * NAME_ANIMATION_FINISHED is a shared name constant.
 */
package games.lite.viewControllers;

public interface MenuAnimationProtocol {

    String NAME_ANIMATION_FINISHED = "animationFinished";

    enum CallingPlace {
        CALLING_PLACE_NONE,
        CALLING_PLACE_MENU_MAIN,
        CALLING_PLACE_GAME,
        CALLING_PLACE_SUBMENU,
        CALLING_PLACE_GAME_WON
    }

    void animateIn(CallingPlace callingPlace);

    void animateOut(CallingPlace callingPlace);
}
