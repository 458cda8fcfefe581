/*
 * Copybook hint button that inflates its layout into itself and binds two images. It shows the
 * hint count as a drawable whose name is built from the count, and it has no checked state.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

public class ButtonHintsCopybookView extends ButtonHintsBaseView{

    private static final String BUTTON_HINTS_PATTERN = "button_hints_%d";
    @BindView(R.id.image_inactive)
    ImageView imageInactive;
    @BindView(R.id.image_hints)
    ImageView buttonHints;

    public ButtonHintsCopybookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_hints_copybook_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setHint(int hints) {
        super.setHint(hints);

        // The inactive overlay shows only when the count is zero or negative.
        imageInactive.setVisibility(hints > 0 ? View.GONE : View.VISIBLE);

        // For example, hints 2 gives "button_hints_2", so a drawable must exist for every count
        // passed in.
        String pattern = String.format(BUTTON_HINTS_PATTERN, hints);

        buttonHints.setImageResource(Utils.getResourceIdentifier(context, pattern));
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public boolean isChecked() {
        // The checked state is unsupported: this always returns false, and setChecked below does
        // nothing.
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
    }
}
