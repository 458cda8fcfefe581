/*
 * Wires the ten child views of a NumberSectionBaseView, nine number ImageButtons and the ViewGroup
 * holding them, into its fields by looking each up by id under a source view, and nulls them all
 * again on unbind. Both constructors fill the fields at once, so the layout with those ids must
 * already be inflated under the source before either runs.
 */
package games.lite.uicomponents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

/**
 * Number Section Base View Binding class
 */
public class NumberSectionBaseView_ViewBinding implements Unbinder {
  /**
   * View whose fields this binding fills; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private NumberSectionBaseView target;

  /**
   * Uses the target itself as the root to search, for a view that has already inflated its own
   * children.
   */
  public NumberSectionBaseView_ViewBinding(NumberSectionBaseView target) {
    this(target, target);
  }

  public NumberSectionBaseView_ViewBinding(NumberSectionBaseView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field given in the quoted description,
    // if the id is missing under source or the view is not the requested type, so a layout lacking
    // any of the ten ids fails here.
    target.numberSectionButton1 = Utils.findRequiredViewAsType(source, R.id.number_section_button_1, "field 'numberSectionButton1'", ImageButton.class);
    target.numberSectionButton2 = Utils.findRequiredViewAsType(source, R.id.number_section_button_2, "field 'numberSectionButton2'", ImageButton.class);
    target.numberSectionButton3 = Utils.findRequiredViewAsType(source, R.id.number_section_button_3, "field 'numberSectionButton3'", ImageButton.class);
    target.numberSectionButton4 = Utils.findRequiredViewAsType(source, R.id.number_section_button_4, "field 'numberSectionButton4'", ImageButton.class);
    target.numberSectionButton5 = Utils.findRequiredViewAsType(source, R.id.number_section_button_5, "field 'numberSectionButton5'", ImageButton.class);
    target.numberSectionButton6 = Utils.findRequiredViewAsType(source, R.id.number_section_button_6, "field 'numberSectionButton6'", ImageButton.class);
    target.numberSectionButton7 = Utils.findRequiredViewAsType(source, R.id.number_section_button_7, "field 'numberSectionButton7'", ImageButton.class);
    target.numberSectionButton8 = Utils.findRequiredViewAsType(source, R.id.number_section_button_8, "field 'numberSectionButton8'", ImageButton.class);
    target.numberSectionButton9 = Utils.findRequiredViewAsType(source, R.id.number_section_button_9, "field 'numberSectionButton9'", ImageButton.class);
    target.buttonsLayout        = Utils.findRequiredViewAsType(source, R.id.number_section_buttons_layout, "field 'buttonsLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NumberSectionBaseView target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberSectionButton1 = null;
    target.numberSectionButton2 = null;
    target.numberSectionButton3 = null;
    target.numberSectionButton4 = null;
    target.numberSectionButton5 = null;
    target.numberSectionButton6 = null;
    target.numberSectionButton7 = null;
    target.numberSectionButton8 = null;
    target.numberSectionButton9 = null;

    target.buttonsLayout        = null;
  }
}
