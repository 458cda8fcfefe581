/*
 * Binds SudokuActivity's two view-controller fields to the views with ids game_view and menu_view.
 * findRequiredViewAsType fails if either view is missing or has another type. unbind clears both
 * fields.
 */
package games.lite.sudoku;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.viewControllers.GameViewControllerBase;
import games.lite.viewControllers.MenuViewControllerBase;

public class SudokuActivity_ViewBinding implements Unbinder {
  private SudokuActivity target;

  public SudokuActivity_ViewBinding(SudokuActivity target) {
    // Searches the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SudokuActivity_ViewBinding(SudokuActivity target, View source) {
    this.target = target;

    target.gameViewController = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameViewController'", GameViewControllerBase.class);
    target.menuViewController = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuViewController'", MenuViewControllerBase.class);
  }

  @Override
  public void unbind() {
    SudokuActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameViewController = null;
    target.menuViewController = null;
  }
}
