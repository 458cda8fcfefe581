/*
 * Binds HelpPopup's six arrow images and its message text by resource id, and clears those fields
 * again on unbind; the popup's constructor uses these fields right after binding, so each must
 * resolve.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class HelpPopup_ViewBinding implements Unbinder {
  private HelpPopup target;

  /**
   * The popup itself is the root searched for the ids.
   */
  public HelpPopup_ViewBinding(HelpPopup target) {
    this(target, target);
  }

  public HelpPopup_ViewBinding(HelpPopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the stated type, naming the field
    // in the message.
    target.arrowE = Utils.findRequiredViewAsType(source, R.id.arrow_e, "field 'arrowE'", ImageView.class);
    target.arrowNE = Utils.findRequiredViewAsType(source, R.id.arrow_ne, "field 'arrowNE'", ImageView.class);
    target.arrowW = Utils.findRequiredViewAsType(source, R.id.arrow_w, "field 'arrowW'", ImageView.class);
    target.arrowSW = Utils.findRequiredViewAsType(source, R.id.arrow_sw, "field 'arrowSW'", ImageView.class);
    target.arrowS = Utils.findRequiredViewAsType(source, R.id.arrow_s, "field 'arrowS'", ImageView.class);
    target.arrowN = Utils.findRequiredViewAsType(source, R.id.arrow_n, "field 'arrowN'", ImageView.class);
    target.textHelpMessage = Utils.findRequiredViewAsType(source, R.id.text_help_message, "field 'textHelpMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpPopup target = this.target;
    // Fails on a second call, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowE = null;
    target.arrowNE = null;
    target.arrowW = null;
    target.arrowSW = null;
    target.arrowS = null;
    target.arrowN = null;
    target.textHelpMessage = null;
  }
}
