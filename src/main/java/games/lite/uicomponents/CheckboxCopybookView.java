/*
 * Copybook checkbox that inflates its layout into itself and then calls postInit, the order its
 * base class needs for binding.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class CheckboxCopybookView extends CheckboxBaseView {

    public CheckboxCopybookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.checkbox_copybook_view, this);
        postInit();
    }
}
