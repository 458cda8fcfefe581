package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

/**
 * Number Section Copy Book View class.
 * Extends Number Section Base View class
 */
public class NumberSectionCopybookView extends NumberSectionBaseView {

  public NumberSectionCopybookView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come before postInit, which the base class runs once the child views exist.
    LayoutInflater.from(context).inflate(R.layout.number_section_copybook_view, this);
    postInit();
  }
}
