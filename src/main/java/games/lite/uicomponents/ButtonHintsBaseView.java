/*
 * Base for hint buttons that keeps the Context and the latest hint count. Each shown subclass
 * calls super.setHint before building a resource name from that count.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ButtonHintsBaseView extends FrameLayout implements ButtonHintsProtocol{
    final Context context;
    int hints;

    public ButtonHintsBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setHint(int hints) {
        this.hints = hints;
    }
}
