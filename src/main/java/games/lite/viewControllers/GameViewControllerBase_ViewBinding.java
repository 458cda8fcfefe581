/*
 * Assigns the layout's views to a GameViewControllerBase's bound fields and later clears them. The
 * constructor looks up each id under the source view and requires that the view exists and, where
 * a type is given, has that type. unbind sets the fields back to null and may run only once.
 */
package games.lite.viewControllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;
import games.lite.uicomponents.ButtonHintsProtocol;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.GridViewProtocol;
import games.lite.uicomponents.NumberSectionProtocol;
import games.lite.uicomponents.SetTextProtocol;

public class GameViewControllerBase_ViewBinding implements Unbinder {
  private GameViewControllerBase target;

  /**
   * Uses the target as its own source view, which fits because the controller inflates its layout
   * into itself.
   */
  public GameViewControllerBase_ViewBinding(GameViewControllerBase target) {
    this(target, target);
  }

  public GameViewControllerBase_ViewBinding(GameViewControllerBase target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is missing or the view has
    // the wrong type.
    target.buttonHints = Utils.findRequiredViewAsType(source, R.id.button_hints, "field 'buttonHints'", ButtonHintsProtocol.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", SetTextProtocol.class);
    target.errorCounterView = Utils.findRequiredViewAsType(source, R.id.error_counter_view, "field 'errorCounterView'", SetTextProtocol.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timerView'", SetTextProtocol.class);
    target.buttonNotes = Utils.findRequiredViewAsType(source, R.id.button_notes, "field 'buttonNotes'", ButtonProtocol.class);
    target.numberSectionView = Utils.findRequiredViewAsType(source, R.id.number_section_view, "field 'numberSectionView'", NumberSectionProtocol.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridViewProtocol.class);
    // The anchor is requested as a plain View, so only its presence is required, not a type.
    target.particleAnchor = Utils.findRequiredView(source, R.id.particle_anchor, "field 'particleAnchor'");
  }

  @Override
  public void unbind() {
    GameViewControllerBase target = this.target;
    // Clearing target here makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonHints = null;
    target.scoreView = null;
    target.errorCounterView = null;
    target.timerView = null;
    target.buttonNotes = null;
    target.numberSectionView = null;
    target.gridView = null;
    target.particleAnchor = null;
  }
}
