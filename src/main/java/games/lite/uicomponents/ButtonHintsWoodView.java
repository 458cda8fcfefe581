/*
 * Wood hint button that swaps a single image to the drawable named after the hint count. It has no
 * inactive overlay and no checked state.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

public class ButtonHintsWoodView extends ButtonHintsBaseView {

    private static final String BUTTON_HINTS_PATTERN = "button_hints_%d_wood";

    @BindView(R.id.image_hints)
    ImageView buttonHints;

    public ButtonHintsWoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_hints_wood_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setHint(int hints) {
        super.setHint(hints);
        // For example, hints 0 gives "button_hints_0_wood"; each possible count needs a matching
        // drawable.
        String pattern = String.format(BUTTON_HINTS_PATTERN, hints);
        buttonHints.setImageResource(Utils.getResourceIdentifier(context, pattern));
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public boolean isChecked() {
        // Always false, and setChecked below ignores its argument.
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }
}
