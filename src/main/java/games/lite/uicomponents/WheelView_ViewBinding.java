/*
 * Binds the wheel image of a WheelView by id and nulls it on unbind. The view's touch handling and
 * setSection both rotate this image, so it must be bound first.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class WheelView_ViewBinding implements Unbinder {
    private WheelView target;

    public WheelView_ViewBinding(WheelView target) {
        this(target, target);
    }

    public WheelView_ViewBinding(WheelView target, View source) {
        this.target = target;

        target.wheel = Utils.findRequiredViewAsType(source, R.id.image_wheel, "field 'wheel'", ImageView.class);
    }

    @Override
    public void unbind() {
        WheelView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheel = null;
    }
}
