package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

/**
 * Number Section Wood View class
 * Extends Number Section Base View class
 */

public class NumberSectionWoodView extends NumberSectionBaseView {

  public NumberSectionWoodView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come before postInit, which the base class runs once the child views exist.
    LayoutInflater.from(context).inflate(R.layout.number_section_wood_view, this);
    postInit();
  }
}
