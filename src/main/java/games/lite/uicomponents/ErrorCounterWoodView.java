/*
 * Wood-style error counter. It inflates its layout, binds a sprite-font label, and passes any text
 * from SetTextProtocol straight to it.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class ErrorCounterWoodView extends FrameLayout implements SetTextProtocol {
    @BindView(R.id.label_error) SpriteFontView labelError;

    public ErrorCounterWoodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.error_counter_wood_view, this);
        // Binding runs after inflation so that labelError can be found among the new children.
        ButterKnife.bind(this);
    }

    @Override
    public void setText(String text) {
        labelError.setText(text);
    }
}
