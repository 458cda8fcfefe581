/*
 * Gives typed access to the child views of the wood-styled menu layout: buttons, images, the menu
 * grid and one panel per sub-menu. inflate builds the view tree from the layout resource and hands
 * its root to bind, which can also be called directly on an existing root. bind resolves the
 * children one by one in a fixed order and throws on the first missing id, so a completed binding
 * never holds a null field. Ids and field names match those of the steampunk binding; only the
 * layout resource and the panel classes differ.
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
import games.lite.uicomponents.MenuAboutWoodView;
import games.lite.uicomponents.MenuChooseLookWoodView;
import games.lite.uicomponents.MenuHelpWoodView;
import games.lite.uicomponents.MenuHighscoresWoodView;
import games.lite.uicomponents.MenuLevelSelectWoodView;
import games.lite.uicomponents.MenuSettingsWoodView;
import games.lite.uicomponents.MenuSummaryWoodView;

/**
 * Instances are immutable holders of view references; a view replaced in the tree after binding is
 * not picked up.
 */
public final class MenuViewControllerWoodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's root
   * element must be that class.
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
  public final MenuAboutWoodView menuAbout;

  @NonNull
  public final MenuChooseLookWoodView menuChooseLook;

  @NonNull
  public final MenuHelpWoodView menuHelp;

  @NonNull
  public final MenuHighscoresWoodView menuHighscores;

  @NonNull
  public final MenuLevelSelectWoodView menuLevelSelect;

  @NonNull
  public final MenuSettingsWoodView menuSettings;

  @NonNull
  public final MenuSummaryWoodView menuSummary;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final GridLayout viewMenu;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only bind calls this, once every view has been found; no argument is checked here.
   */
  private MenuViewControllerWoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAbout, @NonNull ImageView buttonBackDrawable,
      @NonNull ImageButton buttonChooseLook, @NonNull ImageButton buttonHelp,
      @NonNull ImageButton buttonHighscore, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonMoreGames, @NonNull ImageButton buttonNewGame,
      @NonNull ImageButton buttonResume, @NonNull ImageView buttonResumeDrawable,
      @NonNull ImageButton buttonSettings, @NonNull ImageView imagePaused,
      @NonNull ImageView imageTitle, @NonNull MenuAboutWoodView menuAbout,
      @NonNull MenuChooseLookWoodView menuChooseLook, @NonNull MenuHelpWoodView menuHelp,
      @NonNull MenuHighscoresWoodView menuHighscores,
      @NonNull MenuLevelSelectWoodView menuLevelSelect, @NonNull MenuSettingsWoodView menuSettings,
      @NonNull MenuSummaryWoodView menuSummary, @NonNull View viewBackground,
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
   * Gives back the root that bind received, which carries all the views referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from its XML attributes and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MenuViewControllerWoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; parent only supplies layout params for the root. If
   * attachToParent is true, addView adds the root as parent's last child, and parent must then be
   * non-null.
   */
  @NonNull
  public static MenuViewControllerWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_view_controller_wood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so on a missing child the exception arrives after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Usable on a root from any source, as long as it is a ConstraintLayout and all required ids sit
   * below it. Order matters for reporting: with image_title and view_top both absent, image_title
   * is named because it comes first.
   */
  @NonNull
  public static MenuViewControllerWoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break lands after this block with id still set to the failing lookup's id, which the
    // throw below then reports.
    missingId: {
      id = R.id.button_about;
      // The generic lookup is cast to the local's type on assignment; a view of another class
      // under this id throws ClassCastException instead of counting as missing.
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
      // These lookups require the wood panel classes or subclasses; a steampunk panel under the
      // same id fails the cast.
      MenuAboutWoodView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_choose_look;
      MenuChooseLookWoodView menuChooseLook = ViewBindings.findChildViewById(rootView, id);
      if (menuChooseLook == null) {
        break missingId;
      }

      id = R.id.menu_help;
      MenuHelpWoodView menuHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuHelp == null) {
        break missingId;
      }

      id = R.id.menu_highscores;
      MenuHighscoresWoodView menuHighscores = ViewBindings.findChildViewById(rootView, id);
      if (menuHighscores == null) {
        break missingId;
      }

      id = R.id.menu_level_select;
      MenuLevelSelectWoodView menuLevelSelect = ViewBindings.findChildViewById(rootView, id);
      if (menuLevelSelect == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      MenuSettingsWoodView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_summary;
      MenuSummaryWoodView menuSummary = ViewBindings.findChildViewById(rootView, id);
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
      // Final lookup, so passing this check means all twenty-three fields have a view.
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of the root comes last, so a wrong root class is only reported once every child
      // lookup has passed.
      return new MenuViewControllerWoodBinding((ConstraintLayout) rootView, buttonAbout,
          buttonBackDrawable, buttonChooseLook, buttonHelp, buttonHighscore, buttonMenu,
          buttonMoreGames, buttonNewGame, buttonResume, buttonResumeDrawable, buttonSettings,
          imagePaused, imageTitle, menuAbout, menuChooseLook, menuHelp, menuHighscores,
          menuLevelSelect, menuSettings, menuSummary, viewBackground, viewMenu, viewTop);
    }
    // Runs only after a break; the numeric id becomes its resource name so the error tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a binding, so every returned instance has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
