/*
 * Binds the views of the menu_settings_wood layout to typed fields, using the same twenty view ids
 * and field types as the Steampunk binding. Both inflate methods inflate that layout and hand the
 * root to bind, and bind also accepts a root the caller inflated. bind looks up the views one by
 * one in a fixed order and constructs the binding only when all of them exist. Otherwise it throws
 * a NullPointerException that names the first absent id. bind casts the root to ConstraintLayout,
 * so the layout's top-level view has to be one.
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
 * Every view reference is public, final and non-null, assigned once in the private constructor.
 * Callers read widgets through these fields for the binding's whole lifetime.
 */
public final class MenuSettingsWoodBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the root through the ViewBinding
   * interface method.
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
   * Holds the SeekBar as found. The binding sets neither its range nor its progress, so those come
   * from the layout or from the code using it.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * The five Switch fields match the ImageView and TextView fields above by name. The binding
   * registers no listeners, so what a toggle changes is decided by the code that uses it.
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
   * Private, so the only way to build one is bind, which passes arguments it has already checked
   * for null.
   */
  private MenuSettingsWoodBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root given to bind, typed as ConstraintLayout instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static MenuSettingsWoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets LayoutInflater create suitable layout params from
    // parent, while attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.menu_settings_wood, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws a
    // NullPointerException. The root is added before bind runs, so if bind then throws, the view
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means. ViewBindings.findChildViewById returns null for an
   * absent id, and the checks below turn that null into a break.
   */
  @NonNull
  public static MenuSettingsWoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this labeled block and skips the return. Control can only
    // reach the throw after the block through a break, with id set to the view that was not found.
    missingId: {
      // The order of these lookups decides which id is reported: the first missing one stops the
      // search, and views after it are never checked.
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

      // The ConstraintLayout cast happens only once all twenty views are found. A root of another
      // type clears every lookup and then throws a ClassCastException here, not the missing-view
      // exception.
      return new MenuSettingsWoodBinding((ConstraintLayout) rootView, buttonPrivacySettings,
          headerSettings, imageAutoRemoveNotes, imageAutoSelect, imageHighlightNotes, imageNoAds,
          imageShowStartPopup, imageSoundIcon, labelAutoRemoveNotes, labelAutoSelect,
          labelHighlightNotes, labelNoAds, labelShowStartPopup, labelSoundsVoulume, seekbar,
          switchAutoRemoveNotes, switchAutoSelect, switchHighlightNotes, switchNoAds,
          switchShowStartPopup);
    }
    // Converts the id into its resource name for the message. Example: if label_no_ads is missing,
    // the eleven lookups before it succeed and the twelfth breaks with id equal to
    // R.id.label_no_ads. That id's full package:type/entry name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
