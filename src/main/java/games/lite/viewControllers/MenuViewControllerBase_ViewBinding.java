/*
 * Fills each @BindView field of a MenuViewControllerBase by finding its id under a source view,
 * checking it is there and of the field's type. unbind sets all those fields back to null and can
 * only run once.
 */
package games.lite.viewControllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.MenuChooseLookBaseView;
import games.lite.uicomponents.MenuHelpBaseView;
import games.lite.uicomponents.MenuHighscoresBaseView;
import games.lite.uicomponents.MenuSettingsBaseView;
import games.lite.uicomponents.MenuSummaryProtocol;

public class MenuViewControllerBase_ViewBinding implements Unbinder {
  private MenuViewControllerBase target;

  /**
   * Uses the controller as its own search root, so all ids must be inside the controller's
   * hierarchy.
   */
  public MenuViewControllerBase_ViewBinding(MenuViewControllerBase target) {
    this(target, target);
  }

  public MenuViewControllerBase_ViewBinding(MenuViewControllerBase target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so a broken layout shows up at construction rather than at first use.
    target.buttonBackDrawable = Utils.findRequiredViewAsType(source, R.id.button_back_drawable, "field 'buttonBackDrawable'", ImageView.class);
    target.buttonResumeDrawable = Utils.findRequiredViewAsType(source, R.id.button_resume_drawable, "field 'buttonResumeDrawable'", ImageView.class);
    target.buttonMenu = Utils.findRequiredViewAsType(source, R.id.button_menu, "field 'buttonMenu'", ImageButton.class);
    target.buttonResume = Utils.findRequiredViewAsType(source, R.id.button_resume, "field 'buttonResume'", ImageButton.class);
    target.buttonNewGame = Utils.findRequiredViewAsType(source, R.id.button_new_game, "field 'buttonNewGame'", ImageButton.class);
    target.buttonHighScores = Utils.findRequiredViewAsType(source, R.id.button_highscore, "field 'buttonHighScores'", ImageButton.class);
    target.buttonSettings = Utils.findRequiredViewAsType(source, R.id.button_settings, "field 'buttonSettings'", ImageButton.class);
    target.buttonChooseLook = Utils.findRequiredViewAsType(source, R.id.button_choose_look, "field 'buttonChooseLook'", ImageButton.class);
    target.buttonHelp = Utils.findRequiredViewAsType(source, R.id.button_help, "field 'buttonHelp'", ImageButton.class);
    target.buttonAbout = Utils.findRequiredViewAsType(source, R.id.button_about, "field 'buttonAbout'", ImageButton.class);
    target.buttonMoreGames = Utils.findRequiredViewAsType(source, R.id.button_more_games, "field 'buttonMoreGames'", ImageButton.class);
    target.viewMenu = Utils.findRequiredViewAsType(source, R.id.view_menu, "field 'viewMenu'", ViewGroup.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", ViewGroup.class);
    // viewBackground and menuAbout are plain View fields, so only their presence is checked.
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.buttonPaused = Utils.findRequiredViewAsType(source, R.id.image_paused, "field 'buttonPaused'", ImageView.class);
    // The found views must implement these interfaces, because the fields are typed by
    // ButtonProtocol and MenuSummaryProtocol.
    target.menuLevelSelect = Utils.findRequiredViewAsType(source, R.id.menu_level_select, "field 'menuLevelSelect'", ButtonProtocol.class);
    target.menuAbout = Utils.findRequiredView(source, R.id.menu_about, "field 'menuAbout'");
    target.menuChooseLook = Utils.findRequiredViewAsType(source, R.id.menu_choose_look, "field 'menuChooseLook'", MenuChooseLookBaseView.class);
    target.menuHelp = Utils.findRequiredViewAsType(source, R.id.menu_help, "field 'menuHelp'", MenuHelpBaseView.class);
    target.menuHighscores = Utils.findRequiredViewAsType(source, R.id.menu_highscores, "field 'menuHighscores'", MenuHighscoresBaseView.class);
    target.menuSettings = Utils.findRequiredViewAsType(source, R.id.menu_settings, "field 'menuSettings'", MenuSettingsBaseView.class);
    target.menuSummary = Utils.findRequiredViewAsType(source, R.id.menu_summary, "field 'menuSummary'", MenuSummaryProtocol.class);
  }

  @Override
  public void unbind() {
    MenuViewControllerBase target = this.target;
    // Clearing target first marks this binding as spent, so a second unbind throws instead of
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the controller holds no views; any later call that reads these fields, such
    // as setMenu, throws a NullPointerException.
    target.buttonBackDrawable = null;
    target.buttonResumeDrawable = null;
    target.buttonMenu = null;
    target.buttonResume = null;
    target.buttonNewGame = null;
    target.buttonHighScores = null;
    target.buttonSettings = null;
    target.buttonChooseLook = null;
    target.buttonHelp = null;
    target.buttonAbout = null;
    target.buttonMoreGames = null;
    target.viewMenu = null;
    target.viewTop = null;
    target.viewBackground = null;
    target.buttonPaused = null;
    target.menuLevelSelect = null;
    target.menuAbout = null;
    target.menuChooseLook = null;
    target.menuHelp = null;
    target.menuHighscores = null;
    target.menuSettings = null;
    target.menuSummary = null;
  }
}
