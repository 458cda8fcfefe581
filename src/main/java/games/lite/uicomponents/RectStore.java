package games.lite.uicomponents;

import android.graphics.Rect;
import android.widget.ImageButton;

/**
 * A number button's value and laid-out position, used to put the button back after it was hidden.
 * Both are filled by updateRect once the button has been laid out; until then value is 0, which
 * matches no button.
 */
class RectStore {
    int value;
    final Rect rect = new Rect();

    RectStore(ImageButton button) {
    }

    void updateRect(ImageButton button) {
        // The tag must be a String holding an integer, or this throws.
        value = Integer.parseInt((String) button.getTag());
        // getX and getY include translation and are truncated to whole pixels.
        rect.set((int) button.getX(), (int) button.getY(),
                (int) button.getX() + button.getWidth(), (int) button.getY() + button.getHeight());
    }
}
