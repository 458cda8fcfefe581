/*
 * Copybook-style error counter. It inflates its layout, binds a sprite-font label, and forwards
 * any text from SetTextProtocol to that label unchanged.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class ErrorCounterCopybookView extends FrameLayout implements SetTextProtocol {
    @BindView(R.id.label_error) SpriteFontView labelError;

    public ErrorCounterCopybookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.error_counter_copybook_view, this);
        // Binding must follow inflation, because labelError is looked up among the children that
        // were just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void setText(String text) {
        labelError.setText(text);
    }
}
