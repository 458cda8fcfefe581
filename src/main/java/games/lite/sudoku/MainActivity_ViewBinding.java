/*
 * Fills MainActivity's bound view fields by looking each one up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it only finds views once the content view is set. unbind nulls the stored
 * target first, which makes a second call fail.
 */
package games.lite.sudoku;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.uicomponents.ButtonHintsBaseView;
import games.lite.uicomponents.ButtonNotesCopybookView;
import games.lite.uicomponents.ButtonNotesSteampunkView;
import games.lite.uicomponents.ButtonNotesWoodView;
import games.lite.uicomponents.ErrorCounterSteampunkView;
import games.lite.uicomponents.NumberSectionProtocol;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails with an error whose message uses the field
    // description given here.
    target.buttonHints = Utils.findRequiredViewAsType(source, R.id.game_button_hints, "field 'buttonHints'", ButtonHintsBaseView.class);
    target.buttonHintsSteampunk = Utils.findRequiredViewAsType(source, R.id.game_button_hints_steampunk, "field 'buttonHintsSteampunk'", ButtonHintsBaseView.class);
    target.buttonHintsWood = Utils.findRequiredViewAsType(source, R.id.game_button_hints_wood, "field 'buttonHintsWood'", ButtonHintsBaseView.class);
    target.buttonNotes = Utils.findRequiredViewAsType(source, R.id.game_button_notes, "field 'buttonNotes'", ButtonNotesCopybookView.class);
    target.buttonNotesSteampunk = Utils.findRequiredViewAsType(source, R.id.game_button_notes_steampunk, "field 'buttonNotesSteampunk'", ButtonNotesSteampunkView.class);
    target.buttonNotesWoodView = Utils.findRequiredViewAsType(source, R.id.game_button_notes_wood, "field 'buttonNotesWoodView'", ButtonNotesWoodView.class);
    target.errorCounterSteampunkView = Utils.findRequiredViewAsType(source, R.id.game_error_counter_steampunk, "field 'errorCounterSteampunkView'", ErrorCounterSteampunkView.class);
    target.numberSectionCopybookView = Utils.findRequiredViewAsType(source, R.id.number_section_copybook_view, "field 'numberSectionCopybookView'", NumberSectionProtocol.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while the activity object
    // lives on.
    target.buttonHints = null;
    target.buttonHintsSteampunk = null;
    target.buttonHintsWood = null;
    target.buttonNotes = null;
    target.buttonNotesSteampunk = null;
    target.buttonNotesWoodView = null;
    target.errorCounterSteampunkView = null;
    target.numberSectionCopybookView = null;
  }
}
