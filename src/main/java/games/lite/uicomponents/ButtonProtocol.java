/*
 * Shared contract for themed buttons: a checked state and click listener registration.
 */
package games.lite.uicomponents;

import android.view.View;

public interface ButtonProtocol {

    void setChecked(boolean isChecked);

    boolean isChecked();

    void setClickListener(View.OnClickListener listener);
}
