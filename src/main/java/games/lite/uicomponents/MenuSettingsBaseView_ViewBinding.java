/*
 * Binding helper for MenuSettingsBaseView, used when ButterKnife.bind runs: it looks up the
 * slider, five switches, the privacy button and five help icons under the source view and stores
 * them in the target's fields, and unbind sets them all back to null.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendelia.visx.sdk.R;

public class MenuSettingsBaseView_ViewBinding implements Unbinder {
    private MenuSettingsBaseView target;

    public MenuSettingsBaseView_ViewBinding(MenuSettingsBaseView target) {
        // With one argument the target view is also the root searched for ids.
        this(target, target);
    }

    public MenuSettingsBaseView_ViewBinding(MenuSettingsBaseView target, View source) {
        this.target = target;

        // The imported R class belongs to another package, so the remaining lookups spell out the
        // app's own R class in full.
        target.soundVolume = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'soundVolume'", SeekBar.class);
        // Each lookup throws if the id is missing or the found view is not of the requested class;
        // the quoted string names the field for that message.
        target.autoRemoveNotes = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.switch_auto_remove_notes, "field 'autoRemoveNotes'", Switch.class);
        target.autoSelect = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.switch_auto_select, "field 'autoSelect'", Switch.class);
        target.highlightNotes = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.switch_highlight_notes, "field 'highlightNotes'", Switch.class);
        target.showStartPopup = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.switch_show_start_popup, "field 'showStartPopup'", Switch.class);
        target.noAds = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.switch_no_ads, "field 'noAds'", Switch.class);
        target.buttonPrivacySettings = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.button_privacy_settings, "field 'buttonPrivacySettings'", TextView.class);
        target.imageAutoRemoveNotes = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.image_auto_remove_notes, "field 'imageAutoRemoveNotes'", ImageView.class);
        target.imageAutoSelect = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.image_auto_select, "field 'imageAutoSelect'", ImageView.class);
        target.imageHighlightNotes = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.image_highlight_notes, "field 'imageHighlightNotes'", ImageView.class);
        target.imageShowStartPopup = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.image_show_start_popup, "field 'imageShowStartPopup'", ImageView.class);
        target.imageNoAds = Utils.findRequiredViewAsType(source, games.lite.sudoku.R.id.image_no_ads, "field 'imageNoAds'", ImageView.class);
    }

    @Override
    public void unbind() {

        MenuSettingsBaseView target = this.target;
        // Nulling target before the fields makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every view field of the target is null, so code reading them needs a new bind
        // first.
        target.soundVolume = null;
        target.autoRemoveNotes = null;
        target.autoSelect = null;
        target.highlightNotes = null;
        target.showStartPopup = null;
        target.noAds = null;
        target.buttonPrivacySettings = null;
        target.imageAutoRemoveNotes = null;
        target.imageAutoSelect = null;
        target.imageHighlightNotes = null;
        target.imageShowStartPopup = null;
        target.imageNoAds = null;
    }
}
