/*
 * ButterKnife binder for DialogSubscriptions. It looks up the dialog's three views by id and
 * assigns them to its fields. unbind clears those fields, and this binder can be unbound only
 * once.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class DialogSubscriptions_ViewBinding implements Unbinder {
  private DialogSubscriptions target;

  @UiThread
  public DialogSubscriptions_ViewBinding(DialogSubscriptions target) {
    // The views are searched under the dialog window's decor view, so the content view must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSubscriptions_ViewBinding(DialogSubscriptions target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted name appears in that error.
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.iap_privacy_policy, "field 'privacyPolicy'", TextView.class);
    target.subscriptionsList = Utils.findRequiredViewAsType(source, R.id.iap_subscription_list, "field 'subscriptionsList'", LinearLayout.class);
    target.textViewSample = Utils.findRequiredViewAsType(source, R.id.iap_text_sample, "field 'textViewSample'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSubscriptions target = this.target;
    // A second call to unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicy = null;
    target.subscriptionsList = null;
    target.textViewSample = null;
  }
}
