/*
 * Holds one inflated menu layout together with a typed field for each required child view, so
 * callers reach the buttons, images and sub-menu panels without their own id lookups. Both inflate
 * methods inflate the layout resource and pass the root to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up each child in a fixed order, stops at the first absent one and
 * throws, so a binding object exists only when every field has been filled. The fields are final
 * and set once in the private constructor, so the binding shows the view tree as it stood at bind
 * time and never queries it again.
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
import games.lite.uicomponents.MenuAboutSteampunkView;
import games.lite.uicomponents.MenuChooseLookSteampunkView;
import games.lite.uicomponents.MenuHelpSteampunkView;
import games.lite.uicomponents.MenuHighscoresSteampunkView;
import games.lite.uicomponents.MenuLevelSelectSteampunkView;
import games.lite.uicomponents.MenuSettingsSteampunkView;
import games.lite.uicomponents.MenuSummarySteampunkView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field
 * comes from a lookup under that same root.
 */
public final class MenuViewControllerSteampunkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast in bind, which
   * fails if the layout's root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAbout;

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

  @NonNull
  public final MenuAboutSteampunkView menuAbout;

  @NonNull
  public final MenuChooseLookSteampunkView menuChooseLook;

  @NonNull
  public final MenuHelpSteampunkView menuHelp;

  @NonNull
  public final MenuHighscoresSteampunkView menuHighscores;

  @NonNull
  public final MenuLevelSelectSteampunkView menuLevelSelect;

  @NonNull
  public final MenuSettingsSteampunkView menuSettings;

  @NonNull
  public final MenuSummarySteampunkView menuSummary;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final GridLayout viewMenu;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given and checks nothing itself.
   */
  private MenuViewControllerSteampunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAbout, @NonNull ImageView buttonBackDrawable,
      @NonNull ImageButton buttonChooseLook, @NonNull ImageButton buttonHelp,
      @NonNull ImageButton buttonHighscore, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonMoreGames, @NonNull ImageButton buttonNewGame,
      @NonNull ImageButton buttonResume, @NonNull ImageView buttonResumeDrawable,
      @NonNull ImageButton buttonSettings, @NonNull ImageView imagePaused,
      @NonNull ImageView imageTitle, @NonNull MenuAboutSteampunkView menuAbout,
      @NonNull MenuChooseLookSteampunkView menuChooseLook, @NonNull MenuHelpSteampunkView menuHelp,
      @NonNull MenuHighscoresSteampunkView menuHighscores,
      @NonNull MenuLevelSelectSteampunkView menuLevelSelect,
      @NonNull MenuSettingsSteampunkView menuSettings,
      @NonNull MenuSummarySteampunkView menuSummary, @NonNull View viewBackground,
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

  /**
   * Returns the exact view passed to bind; unless inflate attached it, callers must add it to a
   * hierarchy themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout attributes yield no layout
   * params until a parent assigns some.
   */
  @NonNull
  public static MenuViewControllerSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout params, and always passes
   * false there; attaching, when asked, happens afterwards through addView. With attachToParent
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MenuViewControllerSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_controller_steampunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws when the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout root whose descendants carry all required ids. Lookups run in
   * field order: if both button_help and menu_summary are absent, the exception names button_help
   * because it is checked first.
   */
  @NonNull
  public static MenuViewControllerSteampunkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id under test, so after a break the single throw below can report it.
    missingId: {
      id = R.id.button_about;
      // The result is cast to the local's declared type at the assignment, so a view with this id
      // but another class throws ClassCastException rather than breaking out.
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
      // The panels are typed as the steampunk panel classes, so the layout must place those
      // classes or subclasses under these ids.
      MenuAboutSteampunkView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_choose_look;
      MenuChooseLookSteampunkView menuChooseLook = ViewBindings.findChildViewById(rootView, id);
      if (menuChooseLook == null) {
        break missingId;
      }

      id = R.id.menu_help;
      MenuHelpSteampunkView menuHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuHelp == null) {
        break missingId;
      }

      id = R.id.menu_highscores;
      MenuHighscoresSteampunkView menuHighscores = ViewBindings.findChildViewById(rootView, id);
      if (menuHighscores == null) {
        break missingId;
      }

      id = R.id.menu_level_select;
      MenuLevelSelectSteampunkView menuLevelSelect = ViewBindings.findChildViewById(rootView, id);
      if (menuLevelSelect == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      MenuSettingsSteampunkView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_summary;
      MenuSummarySteampunkView menuSummary = ViewBindings.findChildViewById(rootView, id);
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
      // Last lookup; reaching the return means all twenty-three children were found.
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of the wrong class surfaces as
      // ClassCastException, and only when all children exist.
      return new MenuViewControllerSteampunkBinding((ConstraintLayout) rootView, buttonAbout,
          buttonBackDrawable, buttonChooseLook, buttonHelp, buttonHighscore, buttonMenu,
          buttonMoreGames, buttonNewGame, buttonResume, buttonResumeDrawable, buttonSettings,
          imagePaused, imageTitle, menuAbout, menuChooseLook, menuHelp, menuHighscores,
          menuLevelSelect, menuSettings, menuSummary, viewBackground, viewMenu, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
