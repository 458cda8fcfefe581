/*
 * Binds the children of the menu_view_controller_copybook layout to typed, final fields: eleven
 * button and drawable views, two images, seven custom menu views from games.lite.uicomponents, a
 * background view, a GridLayout and a top ConstraintLayout. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind. bind looks up all 23 children in a fixed order and builds the binding only when each is
 * found. The first absent ID ends the lookups with an exception naming it, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.MenuAboutCopybookView;
import games.lite.uicomponents.MenuChooseLookCopybookView;
import games.lite.uicomponents.MenuHelpCopybookView;
import games.lite.uicomponents.MenuHighscoresCopybookView;
import games.lite.uicomponents.MenuLevelSelectCopybookView;
import games.lite.uicomponents.MenuSettingsCopybookView;
import games.lite.uicomponents.MenuSummaryCopybookView;

/**
 * All fields are final and assigned only in the private constructor, so a binding is fixed to the
 * view tree it was bound from.
 */
public final class MenuViewControllerCopybookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAbout;

  /**
   * Bound as a plain ImageView next to the ImageButtons; bind checks only its ID and type, not any
   * link to a button.
   */
  @NonNull
  public final ImageView buttonBackDrawable;

  @NonNull
  public final ImageButton buttonChooseLook;

  @NonNull
  public final ImageButton buttonHelp;

  @NonNull
  public final ImageButton buttonHighscore;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonMoreGames;

  @NonNull
  public final ImageButton buttonNewGame;

  @NonNull
  public final ImageButton buttonResume;

  @NonNull
  public final ImageView buttonResumeDrawable;

  @NonNull
  public final ImageButton buttonSettings;

  @NonNull
  public final ImageView imagePaused;

  @NonNull
  public final ImageView imageTitle;

  /**
   * These fields use custom view classes, so the view inflated under each ID must be that class or
   * a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final MenuAboutCopybookView menuAbout;

  @NonNull
  public final MenuChooseLookCopybookView menuChooseLook;

  @NonNull
  public final MenuHelpCopybookView menuHelp;

  @NonNull
  public final MenuHighscoresCopybookView menuHighscores;

  @NonNull
  public final MenuLevelSelectCopybookView menuLevelSelect;

  @NonNull
  public final MenuSettingsCopybookView menuSettings;

  @NonNull
  public final MenuSummaryCopybookView menuSummary;

  /**
   * Typed as plain View, so a view of any class under view_background satisfies bind.
   */
  @NonNull
  public final View viewBackground;

  /**
   * This is the framework android.widget.GridLayout, so the layout must use that class under
   * view_menu for the cast in bind to succeed.
   */
  @NonNull
  public final GridLayout viewMenu;

  /**
   * This is a separate child ConstraintLayout found by ID, not the root, which is reached through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only bind calls this constructor, after all 23 lookups have returned non-null, so no field of
   * a constructed binding is null.
   */
  private MenuViewControllerCopybookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAbout, @NonNull ImageView buttonBackDrawable,
      @NonNull ImageButton buttonChooseLook, @NonNull ImageButton buttonHelp,
      @NonNull ImageButton buttonHighscore, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonMoreGames, @NonNull ImageButton buttonNewGame,
      @NonNull ImageButton buttonResume, @NonNull ImageView buttonResumeDrawable,
      @NonNull ImageButton buttonSettings, @NonNull ImageView imagePaused,
      @NonNull ImageView imageTitle, @NonNull MenuAboutCopybookView menuAbout,
      @NonNull MenuChooseLookCopybookView menuChooseLook, @NonNull MenuHelpCopybookView menuHelp,
      @NonNull MenuHighscoresCopybookView menuHighscores,
      @NonNull MenuLevelSelectCopybookView menuLevelSelect,
      @NonNull MenuSettingsCopybookView menuSettings,
      @NonNull MenuSummaryCopybookView menuSummary, @NonNull View viewBackground,
      @NonNull GridLayout viewMenu, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.buttonAbout = buttonAbout;
    this.buttonBackDrawable = buttonBackDrawable;
    this.buttonChooseLook = buttonChooseLook;
    this.buttonHelp = buttonHelp;
    this.buttonHighscore = buttonHighscore;
    this.buttonMenu = buttonMenu;
    this.buttonMoreGames = buttonMoreGames;
    this.buttonNewGame = buttonNewGame;
    this.buttonResume = buttonResume;
    this.buttonResumeDrawable = buttonResumeDrawable;
    this.buttonSettings = buttonSettings;
    this.imagePaused = imagePaused;
    this.imageTitle = imageTitle;
    this.menuAbout = menuAbout;
    this.menuChooseLook = menuChooseLook;
    this.menuHelp = menuHelp;
    this.menuHighscores = menuHighscores;
    this.menuLevelSelect = menuLevelSelect;
    this.menuSettings = menuSettings;
    this.menuSummary = menuSummary;
    this.viewBackground = viewBackground;
    this.viewMenu = viewMenu;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed into bind, which is the view to place on screen or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static MenuViewControllerCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewControllerCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag handed to the inflater is always false, so the returned view is the layout
    // root and not the parent; the parent is passed only so it can supply layout params for the
    // root.
    View root = inflater.inflate(R.layout.menu_view_controller_copybook, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the returned binding wraps the same root in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static MenuViewControllerCopybookBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so the failure path after the block can name it.
    int id;
    // Any null lookup breaks out of this block before the return. For example, if menu_help is
    // absent, the lookups from button_about to menu_choose_look succeed, id is set to
    // R.id.menu_help, the lookup returns null, and control jumps past the block to the exception
    // for menu_help.
    missingId: {
      id = R.id.button_about;
      ImageButton buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = R.id.button_back_drawable;
      ImageView buttonBackDrawable = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackDrawable == null) {
        break missingId;
      }

      id = R.id.button_choose_look;
      ImageButton buttonChooseLook = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseLook == null) {
        break missingId;
      }

      id = R.id.button_help;
      ImageButton buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.button_highscore;
      ImageButton buttonHighscore = ViewBindings.findChildViewById(rootView, id);
      if (buttonHighscore == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_more_games;
      ImageButton buttonMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreGames == null) {
        break missingId;
      }

      id = R.id.button_new_game;
      ImageButton buttonNewGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewGame == null) {
        break missingId;
      }

      id = R.id.button_resume;
      ImageButton buttonResume = ViewBindings.findChildViewById(rootView, id);
      if (buttonResume == null) {
        break missingId;
      }

      id = R.id.button_resume_drawable;
      ImageView buttonResumeDrawable = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumeDrawable == null) {
        break missingId;
      }

      id = R.id.button_settings;
      ImageButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.image_paused;
      ImageView imagePaused = ViewBindings.findChildViewById(rootView, id);
      if (imagePaused == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.menu_about;
      // The lookup result is cast to the custom view class at assignment, so a view of another
      // class under menu_about fails with ClassCastException rather than a null.
      MenuAboutCopybookView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_choose_look;
      MenuChooseLookCopybookView menuChooseLook = ViewBindings.findChildViewById(rootView, id);
      if (menuChooseLook == null) {
        break missingId;
      }

      id = R.id.menu_help;
      MenuHelpCopybookView menuHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuHelp == null) {
        break missingId;
      }

      id = R.id.menu_highscores;
      MenuHighscoresCopybookView menuHighscores = ViewBindings.findChildViewById(rootView, id);
      if (menuHighscores == null) {
        break missingId;
      }

      id = R.id.menu_level_select;
      MenuLevelSelectCopybookView menuLevelSelect = ViewBindings.findChildViewById(rootView, id);
      if (menuLevelSelect == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      MenuSettingsCopybookView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_summary;
      MenuSummaryCopybookView menuSummary = ViewBindings.findChildViewById(rootView, id);
      if (menuSummary == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_menu;
      GridLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The lookup searches below rootView, so the root's own ID cannot satisfy it; view_top has
      // to be a separate descendant.
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout throws here, even
      // after all children were found.
      return new MenuViewControllerCopybookBinding((ConstraintLayout) rootView, buttonAbout,
          buttonBackDrawable, buttonChooseLook, buttonHelp, buttonHighscore, buttonMenu,
          buttonMoreGames, buttonNewGame, buttonResume, buttonResumeDrawable, buttonSettings,
          imagePaused, imageTitle, menuAbout, menuChooseLook, menuHelp, menuHighscores,
          menuLevelSelect, menuSettings, menuSummary, viewBackground, viewMenu, viewTop);
    }
    // Reached only when a lookup broke out of the block; getResourceName turns the numeric ID in
    // id into its full resource name, such as games.lite.sudoku:id/menu_help.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no binding on this path; the message names the single ID that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
