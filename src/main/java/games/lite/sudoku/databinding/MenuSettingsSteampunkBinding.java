/*
 * Binds the views of the menu_settings_steampunk layout to typed fields, so callers reach each
 * settings widget without looking up ids themselves. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass a root they already inflated
 * straight to bind. bind looks up twenty child views by id in a fixed order and builds the object
 * only if every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The root must also be a ConstraintLayout, because bind casts it to one before
 * construction.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

/**
 * Holds one reference per child view plus the root. Every field is final and set once by the
 * private constructor, so a binding's references never change after it is built.
 */
public final class MenuSettingsSteampunkBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which fulfils the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPrivacySettings;

  @NonNull
  public final ImageView headerSettings;

  @NonNull
  public final ImageView imageAutoRemoveNotes;

  @NonNull
  public final ImageView imageAutoSelect;

  @NonNull
  public final ImageView imageHighlightNotes;

  @NonNull
  public final ImageView imageNoAds;

  @NonNull
  public final ImageView imageShowStartPopup;

  @NonNull
  public final ImageView imageSoundIcon;

  @NonNull
  public final TextView labelAutoRemoveNotes;

  @NonNull
  public final TextView labelAutoSelect;

  @NonNull
  public final TextView labelHighlightNotes;

  @NonNull
  public final TextView labelNoAds;

  @NonNull
  public final TextView labelShowStartPopup;

  @NonNull
  public final TextView labelSoundsVoulume;

  /**
   * The binding stores this SeekBar without touching it, so its range and current position come
   * from the layout or from callers.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * Each of the five Switch fields pairs by name with an ImageView and TextView field above. The
   * binding attaches no listeners, so whatever a toggle does is set up by the code that uses the
   * binding.
   */
  @NonNull
  public final Switch switchAutoRemoveNotes;

  @NonNull
  public final Switch switchAutoSelect;

  @NonNull
  public final Switch switchHighlightNotes;

  @NonNull
  public final Switch switchNoAds;

  @NonNull
  public final Switch switchShowStartPopup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MenuSettingsSteampunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPrivacySettings, @NonNull ImageView headerSettings,
      @NonNull ImageView imageAutoRemoveNotes, @NonNull ImageView imageAutoSelect,
      @NonNull ImageView imageHighlightNotes, @NonNull ImageView imageNoAds,
      @NonNull ImageView imageShowStartPopup, @NonNull ImageView imageSoundIcon,
      @NonNull TextView labelAutoRemoveNotes, @NonNull TextView labelAutoSelect,
      @NonNull TextView labelHighlightNotes, @NonNull TextView labelNoAds,
      @NonNull TextView labelShowStartPopup, @NonNull TextView labelSoundsVoulume,
      @NonNull SeekBar seekbar, @NonNull Switch switchAutoRemoveNotes,
      @NonNull Switch switchAutoSelect, @NonNull Switch switchHighlightNotes,
      @NonNull Switch switchNoAds, @NonNull Switch switchShowStartPopup) {
    this.rootView = rootView;
    this.buttonPrivacySettings = buttonPrivacySettings;
    this.headerSettings = headerSettings;
    this.imageAutoRemoveNotes = imageAutoRemoveNotes;
    this.imageAutoSelect = imageAutoSelect;
    this.imageHighlightNotes = imageHighlightNotes;
    this.imageNoAds = imageNoAds;
    this.imageShowStartPopup = imageShowStartPopup;
    this.imageSoundIcon = imageSoundIcon;
    this.labelAutoRemoveNotes = labelAutoRemoveNotes;
    this.labelAutoSelect = labelAutoSelect;
    this.labelHighlightNotes = labelHighlightNotes;
    this.labelNoAds = labelNoAds;
    this.labelShowStartPopup = labelShowStartPopup;
    this.labelSoundsVoulume = labelSoundsVoulume;
    this.seekbar = seekbar;
    this.switchAutoRemoveNotes = switchAutoRemoveNotes;
    this.switchAutoSelect = switchAutoSelect;
    this.switchHighlightNotes = switchHighlightNotes;
    this.switchNoAds = switchNoAds;
    this.switchShowStartPopup = switchShowStartPopup;
  }

  /**
   * Returns the root handed to bind, typed as ConstraintLayout instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static MenuSettingsSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build layout params from
    // parent, and leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.menu_settings_steampunk, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws a
    // NullPointerException. The view is added before bind runs, so a bind failure still leaves it
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated elsewhere. ViewBindings.findChildViewById returns null instead of
   * throwing when an id is absent, which is what the null checks below rely on.
   */
  @NonNull
  public static MenuSettingsSteampunkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, jumping past the return to the throw
    // below. The block can only be left by a break, so reaching the throw means id holds a missing
    // view's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Only one missing id is
      // reported per call, and later views are not checked.
      id = R.id.button_privacy_settings;
      TextView buttonPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacySettings == null) {
        break missingId;
      }

      id = R.id.header_settings;
      ImageView headerSettings = ViewBindings.findChildViewById(rootView, id);
      if (headerSettings == null) {
        break missingId;
      }

      id = R.id.image_auto_remove_notes;
      ImageView imageAutoRemoveNotes = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoRemoveNotes == null) {
        break missingId;
      }

      id = R.id.image_auto_select;
      ImageView imageAutoSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoSelect == null) {
        break missingId;
      }

      id = R.id.image_highlight_notes;
      ImageView imageHighlightNotes = ViewBindings.findChildViewById(rootView, id);
      if (imageHighlightNotes == null) {
        break missingId;
      }

      id = R.id.image_no_ads;
      ImageView imageNoAds = ViewBindings.findChildViewById(rootView, id);
      if (imageNoAds == null) {
        break missingId;
      }

      id = R.id.image_show_start_popup;
      ImageView imageShowStartPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageShowStartPopup == null) {
        break missingId;
      }

      id = R.id.image_sound_icon;
      ImageView imageSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSoundIcon == null) {
        break missingId;
      }

      id = R.id.label_auto_remove_notes;
      TextView labelAutoRemoveNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelAutoRemoveNotes == null) {
        break missingId;
      }

      id = R.id.label_auto_select;
      TextView labelAutoSelect = ViewBindings.findChildViewById(rootView, id);
      if (labelAutoSelect == null) {
        break missingId;
      }

      id = R.id.label_highlight_notes;
      TextView labelHighlightNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelHighlightNotes == null) {
        break missingId;
      }

      id = R.id.label_no_ads;
      TextView labelNoAds = ViewBindings.findChildViewById(rootView, id);
      if (labelNoAds == null) {
        break missingId;
      }

      id = R.id.label_show_start_popup;
      TextView labelShowStartPopup = ViewBindings.findChildViewById(rootView, id);
      if (labelShowStartPopup == null) {
        break missingId;
      }

      id = R.id.label_sounds_voulume;
      TextView labelSoundsVoulume = ViewBindings.findChildViewById(rootView, id);
      if (labelSoundsVoulume == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switch_auto_remove_notes;
      Switch switchAutoRemoveNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRemoveNotes == null) {
        break missingId;
      }

      id = R.id.switch_auto_select;
      Switch switchAutoSelect = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSelect == null) {
        break missingId;
      }

      id = R.id.switch_highlight_notes;
      Switch switchHighlightNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchHighlightNotes == null) {
        break missingId;
      }

      id = R.id.switch_no_ads;
      Switch switchNoAds = ViewBindings.findChildViewById(rootView, id);
      if (switchNoAds == null) {
        break missingId;
      }

      id = R.id.switch_show_start_popup;
      Switch switchShowStartPopup = ViewBindings.findChildViewById(rootView, id);
      if (switchShowStartPopup == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed. A root that is not a ConstraintLayout
      // passes every lookup and then fails here with a ClassCastException instead of the
      // missing-view message.
      return new MenuSettingsSteampunkBinding((ConstraintLayout) rootView, buttonPrivacySettings,
          headerSettings, imageAutoRemoveNotes, imageAutoSelect, imageHighlightNotes, imageNoAds,
          imageShowStartPopup, imageSoundIcon, labelAutoRemoveNotes, labelAutoSelect,
          labelHighlightNotes, labelNoAds, labelShowStartPopup, labelSoundsVoulume, seekbar,
          switchAutoRemoveNotes, switchAutoSelect, switchHighlightNotes, switchNoAds,
          switchShowStartPopup);
    }
    // Turns the numeric id into its resource name for the message. Example: if header_settings is
    // absent, the first lookup succeeds and the second returns null. id still equals
    // R.id.header_settings, so the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
