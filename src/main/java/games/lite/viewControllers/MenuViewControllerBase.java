/*
 * Runs the game's menu overlay: it records which Menu is showing, drops the main menu panel and
 * top bar in or lifts them out, slides submenu views in from the right, zooms the help view, fades
 * the background and places the menu, resume/back and paused controls. Subclasses must call
 * postInit after the layout is inflated, and setMenuListener before any tap, because every click
 * handler forwards to menuListener. setMenu is the main entry point. It animates the current menu
 * out, records previousMenu, picks the in-animation from the CallingPlace, then applies each bit
 * of its actionClues mask. Ends of named animations come back through animationFinished.
 */
package games.lite.viewControllers;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.animation.StandardViewAnimation;
import games.lite.animation.ViewAnimation;
import games.lite.animation.ViewAnimationProtocol;
import games.lite.animation.ViewAnimationSequence;
import games.lite.board.GameLogic;
import games.lite.sudoku.R;
import games.lite.sudoku.Settings;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.ChooseLookProtocol;
import games.lite.uicomponents.MenuChooseLookBaseView;
import games.lite.uicomponents.MenuHelpBaseView;
import games.lite.uicomponents.MenuHighscoresBaseView;
import games.lite.uicomponents.MenuSettingsBaseView;
import games.lite.uicomponents.MenuSummaryProtocol;
import games.lite.utils.Constants;

public abstract class MenuViewControllerBase extends FrameLayout implements MenuAnimationProtocol, ViewAnimationProtocol {

    // Constants ==============================================================
    private static final String MENU_MAIN_ANIMATE_IN_NAME = "menuInAnim";
    /**
     * These names tag StandardViewAnimation instances so animationFinished can tell which
     * animation ended; only the help-in name leads to any work there.
     */
    private static final String MENU_MAIN_ANIMATE_OUT_NAME = "menuOutAnim";
    private static final String MENU_HELP_ANIMATE_IN_NAME = "helpnAnim";
    private static final String MENU_HELP_ANIMATE_OUT_NAME = "helpOutAnim";

    // Enums ==================================================================
    public enum Menu {
        /**
         * MENU_MAIN and MENU_GAME have no case in getMenuView, so they have no own view; setMenu
         * never slides them out as submenus.
         */
        MENU_MAIN,
        MENU_GAME,
        MENU_LEVEL_SELECT,
        MENU_HIGHSCORES,
        MENU_SETTINGS,
        MENU_CHOOSE_LOOK,
        MENU_HELP,
        MENU_ABOUT,
        MENU_SUMMARY,
    }

    // Constants ==============================================================
    public static final int MENU_ACTION_NONE = 0;
    /**
     * Bit flags meant to be OR-ed together; setMenu tests each bit on its own, so e.g.
     * MENU_ACTION_FADE_IN | MENU_ACTION_SHOW_PAUSE = 0xA both fades the background in and shows
     * the paused image, while MENU_ACTION_NONE matches no bit.
     */
    public static final int MENU_ACTION_FADE_IN = 0x2;
    public static final int MENU_ACTION_FADE_OUT = 0x4;
    public static final int MENU_ACTION_SHOW_PAUSE = 0x8;
    public static final int MENU_ACTION_HIDE_PAUSE = 0x10;
    public static final int MENU_ACTION_SHOW_MENU_BUTTON = 0x20;
    public static final int MENU_ACTION_HIDE_MENU_BUTTON = 0x40;
    public static final int MENU_ACTION_SHOW_RESUME_BUTTON = 0x80;
    public static final int MENU_ACTION_HIDE_RESUME_BUTTON = 0x100;
    public static final int MENU_ACTION_SHOW_BACK_BUTTON = 0x200;
    public static final int MENU_ACTION_HIDE_BACK_BUTTON = 0x400;
    /**
     * The two combined flags slide the button out and, when that slide ends, slide it back in with
     * the other drawable and click action.
     */
    public static final int MENU_ACTION_HIDE_RESUME_SHOW_BACK_BUTTON = 0x800;
    public static final int MENU_ACTION_HIDE_BACK_SHOW_RESUME_BUTTON = 0x1000;

    // Members ================================================================
    @BindView(R.id.view_menu) ViewGroup viewMenu;
    @BindView(R.id.view_top) ViewGroup viewTop;
    @BindView(R.id.view_background) View viewBackground;
    @BindView(R.id.button_resume) ImageButton buttonResume;
    /**
     * These two image views are only read as drawable sources for buttonResume, which switches
     * between them.
     */
    @BindView(R.id.button_back_drawable) ImageView buttonBackDrawable;
    @BindView(R.id.button_resume_drawable) ImageView buttonResumeDrawable;
    @BindView(R.id.image_paused) ImageView buttonPaused;
    @BindView(R.id.button_menu) ImageButton buttonMenu;
    @BindView(R.id.button_new_game) ImageButton buttonNewGame;
    @BindView(R.id.button_choose_look) ImageButton buttonChooseLook;
    @BindView(R.id.button_settings) ImageButton buttonSettings;
    @BindView(R.id.button_help) ImageButton buttonHelp;
    @BindView(R.id.button_about) ImageButton buttonAbout;
    @BindView(R.id.button_more_games) ImageButton buttonMoreGames;
    @BindView(R.id.button_highscore) ImageButton buttonHighScores;
    /**
     * menuLevelSelect and menuSummary are typed by interface and are cast to View in getMenuView.
     */
    @BindView(R.id.menu_level_select) ButtonProtocol menuLevelSelect;
    @BindView(R.id.menu_highscores) MenuHighscoresBaseView menuHighscores;
    @BindView(R.id.menu_about) View menuAbout;
    @BindView(R.id.menu_settings) MenuSettingsBaseView menuSettings;
    @BindView(R.id.menu_choose_look) MenuChooseLookBaseView menuChooseLook;
    @BindView(R.id.menu_help) MenuHelpBaseView  menuHelp;
    @BindView(R.id.menu_summary) MenuSummaryProtocol menuSummary;

    /**
     * Receives every menu action; it is read when a click happens, not when listeners are
     * installed.
     */
    private MenuViewControllerProtocol menuListener;
    /**
     * menu is null until the first setMenu; previousMenu holds the menu before the last change, or
     * equals menu after the first call.
     */
    private Menu menu, previousMenu;

    public Menu getMenu() { return menu; }

    public MenuViewControllerBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds views, wires clicks, then posts the resume button placement so it runs after layout,
     * when heights are no longer zero; e.g. height 1000, viewMenu 600, button 90 gives y = 500 +
     * 300 - 30 = 770, so the button hangs a third over the centred menu's bottom edge.
     */
    void postInit() {
        ButterKnife.bind(this);
        initButtonListeners();
        post(new Runnable() {
            @Override
            public void run() {
                buttonResume.setY(getHeight() / 2 + viewMenu.getHeight() / 2 - buttonResume.getHeight() / 3);
            }
        });
    }

    /**
     * Refreshes the settings view's no-ads state; setMenu calls it just before the settings
     * submenu slides in.
     */
    public void resolveNoAds() {
        menuSettings.resolveNoAdsState();
    }

    /**
     * Each button reports its own MenuAction with this controller as source; level select passes
     * the tapped view's tag as extra data, and the summary view reports a new-game action with
     * itself as source.
     */
    void initButtonListeners() {
        buttonMenu.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_MENU_CLICKED, MenuViewControllerBase.this, null));
        buttonResume.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_RESUME_CLICKED, MenuViewControllerBase.this, null));
        buttonNewGame.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_NEW_GAME_CLICKED, MenuViewControllerBase.this, null));
        buttonHighScores.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_HIGHSCORES_CLICKED, MenuViewControllerBase.this, null));
        buttonSettings.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_SETTINGS_CLICKED, MenuViewControllerBase.this, null));
        buttonChooseLook.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_CHOOSE_LOOK_CLICKED, MenuViewControllerBase.this, null));
        buttonHelp.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_HELP_CLICKED, MenuViewControllerBase.this, null));
        buttonMoreGames.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_MORE_GAMES_CLICKED, MenuViewControllerBase.this, null));
        buttonAbout.setOnClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_ABOUT_CLICKED, MenuViewControllerBase.this, null));
        menuLevelSelect.setClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_LEVEL_SELECT_CLICKED, menuLevelSelect, v.getTag()));
        menuSummary.setClickListener(v -> menuListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_NEW_GAME_CLICKED, menuSummary, null));
    }

    /**
     * Fills the summary from the finished game and reloads the highscore list.
     */
    public void setSummaryData(final GameLogic gameLogic) {
        menuSummary.setSummaryData(gameLogic);
        menuHighscores.loadHighscores();
    }

    /**
     * Starts the button one full height up, then over 700 ms animates its translationY to minus a
     * third of its height; e.g. height 90 ends at -30.
     */
    private void showButtonMenu() {
        buttonMenu.setVisibility(VISIBLE);
        buttonMenu.setY(-buttonMenu.getHeight());
        buttonMenu.animate().setDuration(700).translationY(-buttonMenu.getHeight() / 3).start();
    }

    /**
     * Slides back to minus a full height over 700 ms; visibility is left VISIBLE.
     */
    private void hideButtonMenu() {
        buttonMenu.animate().setDuration(700).translationY(-buttonMenu.getHeight()).start();
    }

    /**
     * Swaps both the drawable and the click action between back and resume; this listener replaces
     * the one set in initButtonListeners.
     */
    private void showButtonResume(final boolean isBack, final Menu currentMenu) {

        final View menuView = getMenuView(currentMenu);
        buttonResume.setImageDrawable((isBack ? buttonBackDrawable : buttonResumeDrawable).getDrawable());
        buttonResume.setOnClickListener(v -> menuListener.menuActionPerformed(isBack ? MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_BACK_CLICKED : MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_RESUME_CLICKED, MenuViewControllerBase.this, null));

        buttonResume.setVisibility(VISIBLE);

        final int y;

        // With a submenu view the button hangs at that view's bottom edge, e.g. view y 200, height
        // 500, button 90 gives 200 + 500 - 30 = 670; MENU_MAIN and MENU_GAME fall back to the
        // centred formula used in postInit.
        if (menuView != null)
            y = (int) (menuView.getY() + menuView.getHeight() - buttonResume.getHeight() / 3);
        else
            y = getHeight() / 2 + viewMenu.getHeight() / 2 - buttonResume.getHeight() / 3;

        // Placing the button one width left of x 0 and moving it right by one width brings it to x
        // 0; setListener(null) clears the listener that hideButtonResume leaves on the shared
        // animator, so its end callback does not fire again here.
        buttonResume.setX(-buttonResume.getWidth());
        buttonResume.setY(y);
        buttonResume.animate().setDuration(300).setStartDelay(300).translationXBy(buttonResume.getWidth()).setListener(null).start();
    }

    /**
     * Shows the drawable of the kind being hidden, then slides the button left by its width after
     * a 300 ms delay.
     */
    private void hideButtonResume(final boolean isBack, final Menu previousMenu, final int nextActionCode) {

        buttonResume.setImageDrawable((isBack ? buttonBackDrawable : buttonResumeDrawable).getDrawable());
        buttonResume.animate().setDuration(300).setStartDelay(300).translationXBy(-buttonResume.getWidth()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the two combined codes re-show the button, as back or resume; plain hide
                // codes stop here.
                if (nextActionCode == MENU_ACTION_HIDE_RESUME_SHOW_BACK_BUTTON)
                    showButtonResume(true, previousMenu);
                else if (nextActionCode == MENU_ACTION_HIDE_BACK_SHOW_RESUME_BUTTON)
                    showButtonResume(false, previousMenu);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    /**
     * A clickable background catches taps while it fades from alpha 0 to 1 over 300 ms.
     */
    private void fadeIn() {
        viewBackground.setClickable(true);
        final StandardViewAnimation standardViewAnimation = new StandardViewAnimation(viewBackground);
        standardViewAnimation.initialAlpha = 0;
        standardViewAnimation.alpha = 1;
        standardViewAnimation.duration = 300;
        standardViewAnimation.animate();
    }

    /**
     * The background stops catching taps at the start, before its 300 ms fade to alpha 0.
     */
    private void fadeOut() {
        viewBackground.setClickable(false);
        final StandardViewAnimation standardViewAnimation = new StandardViewAnimation(viewBackground);
        standardViewAnimation.initialAlpha = 1;
        standardViewAnimation.alpha = 0;
        standardViewAnimation.duration = 300;
        standardViewAnimation.animate();
    }

    /**
     * Both panels jump above their height, then fall in two stages that overshoot and settle (menu
     * to -20 then 0, top bar to -10 then 0); only the final menu step carries a name and listener.
     */
    @Override
    public void animateIn(final CallingPlace callingPlace) {
        viewMenu.setY(-viewMenu.getHeight());
        viewTop.setY(-viewTop.getHeight());

        final StandardViewAnimation menuAnimation0 = new StandardViewAnimation(viewMenu);
        menuAnimation0.desiredPositionX = 0;
        menuAnimation0.desiredPositionY = -20.0f;
        menuAnimation0.duration = 700;

        final StandardViewAnimation menuAnimation1 = new StandardViewAnimation(viewMenu);
        menuAnimation1.desiredPositionX = 0;
        menuAnimation1.desiredPositionY = 0.0f;
        menuAnimation1.duration = 400;
        menuAnimation1.name = MENU_MAIN_ANIMATE_IN_NAME;
        menuAnimation1.viewAnimationListener = this;

        final ViewAnimationSequence menuSequence = new ViewAnimationSequence();
        menuSequence.addAnimations(menuAnimation0, menuAnimation1);
        menuSequence.startAnimation();

        final StandardViewAnimation topAnimation0 = new StandardViewAnimation(viewTop);
        topAnimation0.desiredPositionY = -10.0f;
        topAnimation0.desiredPositionX = 0;
        topAnimation0.duration = 1000;

        final StandardViewAnimation topAnimation1 = new StandardViewAnimation(viewTop);
        topAnimation1.desiredPositionY = 0;
        topAnimation1.desiredPositionX = 0;
        topAnimation1.duration = 500;

        final ViewAnimationSequence topSequence = new ViewAnimationSequence();
        topSequence.addAnimations(topAnimation0, topAnimation1);
        topSequence.startAnimation();
    }

    /**
     * Targets are derived from current height and y, e.g. viewMenu height 600 at y 0 gives -600;
     * only the menu animation reports its end.
     */
    @Override
    public void animateOut(final CallingPlace callingPlace) {
        final StandardViewAnimation menuAnimation = new StandardViewAnimation(viewMenu);
        menuAnimation.desiredPositionX = 0;
        menuAnimation.desiredPositionY = -viewMenu.getHeight() - viewMenu.getY();
        menuAnimation.duration = 700;
        menuAnimation.viewAnimationListener = this;
        menuAnimation.name = MENU_MAIN_ANIMATE_OUT_NAME;
        menuAnimation.animate();

        final StandardViewAnimation topAnimation = new StandardViewAnimation(viewTop);
        topAnimation.desiredPositionY = -viewTop.getHeight() - viewTop.getY();
        topAnimation.desiredPositionX = 0;
        topAnimation.duration = 1000;
        topAnimation.animate();
    }

    /**
     * Switches the visible menu and applies actionClues; callingPlace must not be null, since
     * switching on a null enum throws.
     */
    public void setMenu(Menu menu, final CallingPlace callingPlace, final int actionClues) {

        // Returning here drops actionClues as well, so flags sent with an unchanged menu have no
        // effect.
        if (this.menu == menu)
            return;

        // Help zooms out; any other submenu slides out; MENU_MAIN, MENU_GAME and null animate
        // nothing here.
        if (this.menu == Menu.MENU_HELP) {
            animateHelpOut();
        } else if (this.menu != null && this.menu != Menu.MENU_MAIN && this.menu != Menu.MENU_GAME) {
            animateSubmenuOut(this.menu, callingPlace);
        }

        previousMenu = this.menu == null ? menu : this.menu;
        this.menu = menu;

        // GAME drops the main panels in; SUBMENU does too unless going to the game; MENU_MAIN
        // lifts them out and brings in help or a submenu; GAME_WON slides a submenu in while the
        // main panels stay put.
        switch (callingPlace) {
            case CALLING_PLACE_GAME:
                animateIn(callingPlace);
                break;
            case CALLING_PLACE_SUBMENU:
                if (menu != Menu.MENU_GAME)
                    animateIn(callingPlace);
                break;
            case CALLING_PLACE_MENU_MAIN:
                animateOut(callingPlace);
                if (menu == Menu.MENU_HELP)
                    animateHelpIn();
                else if (menu != Menu.MENU_GAME) {
                    if (menu == Menu.MENU_SETTINGS)
                        resolveNoAds();

                    animateSubmenuIn(menu, callingPlace);
                }
                break;
            case CALLING_PLACE_GAME_WON:
                // The target menu here must have a view, because animateSubmenuIn calls
                // setVisibility on the result of getMenuView.
                animateSubmenuIn(menu, callingPlace);
                break;
        }

        // Flags are handled in this fixed order, one check per bit, so several can act in one
        // call.
        if ((actionClues & MENU_ACTION_FADE_IN) > 0)
            fadeIn();

        if ((actionClues & MENU_ACTION_FADE_OUT) > 0)
            fadeOut();

        if ((actionClues & MENU_ACTION_SHOW_PAUSE) > 0)
            buttonPaused.setVisibility(VISIBLE);

        if ((actionClues & MENU_ACTION_HIDE_PAUSE) > 0)
            buttonPaused.setVisibility(INVISIBLE);

        if ((actionClues & MENU_ACTION_SHOW_MENU_BUTTON) > 0)
            showButtonMenu();

        if ((actionClues & MENU_ACTION_HIDE_MENU_BUTTON) > 0)
            hideButtonMenu();

        // Showing places the button by the new menu; plain hides pass previousMenu, which only the
        // combined codes use.
        if ((actionClues & MENU_ACTION_SHOW_RESUME_BUTTON) > 0)
            showButtonResume(false, menu);

        if ((actionClues & MENU_ACTION_HIDE_RESUME_BUTTON) > 0)
            hideButtonResume(false, previousMenu, MENU_ACTION_HIDE_RESUME_BUTTON);

        if ((actionClues & MENU_ACTION_SHOW_BACK_BUTTON) > 0)
            showButtonResume(true, menu);

        if ((actionClues & MENU_ACTION_HIDE_BACK_BUTTON) > 0)
            hideButtonResume(true, previousMenu, MENU_ACTION_HIDE_BACK_BUTTON);

        // Combined flags pass the new menu, so the re-shown button lines up with the new menu's
        // view.
        if ((actionClues & MENU_ACTION_HIDE_RESUME_SHOW_BACK_BUTTON) > 0)
            hideButtonResume(false, menu, MENU_ACTION_HIDE_RESUME_SHOW_BACK_BUTTON);

        if ((actionClues & MENU_ACTION_HIDE_BACK_SHOW_RESUME_BUTTON) > 0)
            hideButtonResume(true, menu, MENU_ACTION_HIDE_BACK_SHOW_RESUME_BUTTON);
    }

    /**
     * Makes the view visible, then over 1000 ms moves it from two widths to the right to 0 while
     * fading alpha from 0 to 1.
     */
    private void animateSubmenuIn(final Menu menu, final CallingPlace callingPlace) {
        final View menuView = getMenuView(menu);

        menuView.setVisibility(VISIBLE);

        final StandardViewAnimation menuAnimation = new StandardViewAnimation(menuView);
        menuAnimation.duration = 1000;
        menuAnimation.initialAlpha = 0;
        menuAnimation.initialPositionX = getWidth() * 2;
        menuAnimation.initialPositionY = 0.0f;
        menuAnimation.desiredPositionY = 0;
        menuAnimation.desiredPositionX = 0;
        menuAnimation.alpha = 1;

        menuAnimation.animate();
    }

    /**
     * The reverse slide and fade; the view's visibility is left unchanged.
     */
    private void animateSubmenuOut(final Menu menu, final CallingPlace callingPlace) {
        final View menuView = getMenuView(menu);

        final StandardViewAnimation menuAnimation = new StandardViewAnimation(menuView);
        menuAnimation.duration = 1000;
        menuAnimation.initialAlpha = 1;
        menuAnimation.initialPositionX = 0;
        menuAnimation.initialPositionY = 0.0f;
        menuAnimation.desiredPositionX = getWidth() * 2;
        menuAnimation.desiredPositionY = 0;
        menuAnimation.alpha = 0;

        menuAnimation.animate();
    }

    /**
     * Fades in while shrinking from 2x to 1x; its name makes animationFinished reset the help view
     * to page 0.
     */
    private void animateHelpIn() {
        menuHelp.setVisibility(VISIBLE);

        final StandardViewAnimation helpAnimation = new StandardViewAnimation(menuHelp);
        helpAnimation.initialAlpha = 0;
        helpAnimation.alpha = 1;
        helpAnimation.initialScaleX = 2;
        helpAnimation.initialScaleY = 2;
        helpAnimation.scaleX = 1;
        helpAnimation.scaleY = 1;
        helpAnimation.duration = 1000;
        helpAnimation.viewAnimationListener = this;
        helpAnimation.name = MENU_HELP_ANIMATE_IN_NAME;
        helpAnimation.animate();
    }

    /**
     * Setting VISIBLE first makes sure the fade from alpha 1 to 0 and the growth to 2x can be
     * seen.
     */
    private void animateHelpOut() {
        menuHelp.setVisibility(VISIBLE);

        final StandardViewAnimation menuAnimation = new StandardViewAnimation(menuHelp);
        menuAnimation.initialAlpha = 1;
        menuAnimation.alpha = 0;
        menuAnimation.initialScaleX = 1;
        menuAnimation.initialScaleY = 1;
        menuAnimation.scaleX = 2;
        menuAnimation.scaleY = 2;
        menuAnimation.duration = 1000;
        menuAnimation.viewAnimationListener = this;
        menuAnimation.name = MENU_HELP_ANIMATE_OUT_NAME;
        menuAnimation.animate();
    }

    /**
     * Returns null for MENU_MAIN and MENU_GAME, which have no case; a null argument throws in the
     * switch.
     */
    private View getMenuView(final Menu currentMenu) {

        switch (currentMenu) {
            case MENU_LEVEL_SELECT:
                return (View) menuLevelSelect;
            case MENU_HIGHSCORES:
                return menuHighscores;
            case MENU_SETTINGS:
                return menuSettings;
            case MENU_CHOOSE_LOOK:
                return menuChooseLook;
            case MENU_HELP:
                return menuHelp;
            case MENU_ABOUT:
                return menuAbout;
            case MENU_SUMMARY:
                return (View) menuSummary;
        }

        return null;
    }

    /**
     * Only animations given a listener arrive here, and each of them has a name; help-in resets
     * the help view to its first page.
     */
    @Override
    public void animationFinished(ViewAnimation viewAnimation) {
        if (viewAnimation.name.equals(MENU_HELP_ANIMATE_IN_NAME)) {
            menuHelp.setPage(0);
        } else if (viewAnimation.name.equals(MENU_HELP_ANIMATE_OUT_NAME)) {

        }
    }

    /**
     * Stores the listener straight into the choose-look view's field.
     */
    public void setChooseLookListener(final ChooseLookProtocol chooseLookListener) {
        menuChooseLook.chooseLookListener = chooseLookListener;
    }

    public void setSettings(final Settings settings) {
        menuSettings.setSettings(settings);
    }

    /**
     * Gives the help view the same listener, so it can report actions.
     */
    public void setMenuListener(final MenuViewControllerProtocol menuListener) {
        this.menuListener = menuListener;
        menuHelp.menuHelpListener = menuListener;
    }

    /**
     * Reads the rating from the summary view.
     */
    public Constants.Rate getRating() {
        return menuSummary.getRating();
    }
}
