package games.lite.viewControllers;

/**
 * Receives every menu action. The sender is the view that raised it; actionData carries the
 * level button's tag for MENU_ACTION_LEVEL_SELECT_CLICKED and is null otherwise.
 */
public interface MenuViewControllerProtocol {

    enum MenuAction {
        MENU_ACTION_SHOW_SUMMARY,
        MENU_ACTION_BUTTON_MENU_CLICKED,
        MENU_ACTION_BUTTON_RESUME_CLICKED,
        MENU_ACTION_BUTTON_BACK_CLICKED,
        MENU_ACTION_BUTTON_NEW_GAME_CLICKED,
        MENU_ACTION_BUTTON_HIGHSCORES_CLICKED,
        MENU_ACTION_BUTTON_SETTINGS_CLICKED,
        MENU_ACTION_BUTTON_CHOOSE_LOOK_CLICKED,
        MENU_ACTION_BUTTON_HELP_CLICKED,
        MENU_ACTION_HELP_FINISHED,
        MENU_ACTION_BUTTON_MORE_GAMES_CLICKED,
        MENU_ACTION_BUTTON_ABOUT_CLICKED,
        /**
         * The only action with non-null actionData: the clicked level button's tag.
         */
        MENU_ACTION_LEVEL_SELECT_CLICKED
    }

    /**
     * The receiver casts actionData itself; its type is not fixed here.
     */
    void menuActionPerformed(MenuAction menuAction, Object sender, Object actionData);
}
