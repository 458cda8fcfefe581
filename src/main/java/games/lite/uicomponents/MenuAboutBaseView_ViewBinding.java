/*
 * Looks up the about view's web view and version text view from a source view in the constructor
 * and stores them in the target's fields; unbind sets both fields back to null. The one-argument
 * constructor uses the target itself as the source.
 */
package games.lite.uicomponents;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuAboutBaseView_ViewBinding implements Unbinder {
    private MenuAboutBaseView target;

    public MenuAboutBaseView_ViewBinding(MenuAboutBaseView target) {
        this(target, target);
    }

    public MenuAboutBaseView_ViewBinding(MenuAboutBaseView target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuAboutBaseView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.textVersion = null;
    }
}
