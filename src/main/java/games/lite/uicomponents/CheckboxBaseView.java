/*
 * Checkbox base that binds a checkbox image and mirrors the checked flag into that image's
 * selected state. Subclasses must inflate their layout and then call postInit, because binding
 * needs the inflated children.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class CheckboxBaseView extends ConstraintLayout implements ButtonProtocol {

    @BindView(R.id.checkbox_image)
    ImageView checkboxImage;
    private boolean checked;

    public CheckboxBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this runs, checkboxImage is null and setChecked would throw.
     */
    void postInit() {
        ButterKnife.bind(this);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        checkboxImage.setSelected(checked);
    }
}
