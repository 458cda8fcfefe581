/*
 * Summary view for the copybook skin: it sets skin before inflating its layout into itself and
 * binding, so level images use plain diff_ names without a skin suffix.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;
import games.lite.utils.Constants;

public class MenuSummaryCopybookView extends MenuSummaryBaseView {
    public MenuSummaryCopybookView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        skin = Constants.Skin.SKIN_COPYBOOK;
        LayoutInflater.from(context).inflate(R.layout.menu_summary_copybook, this);
        postInit();
    }
}
