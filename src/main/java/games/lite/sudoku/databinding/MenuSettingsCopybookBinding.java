/*
 * Binds the twenty views of the menu_settings_copybook layout to typed final fields: a text view,
 * a header image, six more images, six labels, a SeekBar and five Switch widgets. Both inflate
 * overloads inflate that layout and pass its root to bind. bind checks each required ID in a fixed
 * order and constructs the object only when all twenty are present. If any is absent, it throws
 * with that resource's name. The fields are final, so each instance keeps the same view references
 * for its lifetime.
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
 * {@link ViewBinding} implementation for
 * {@link games.lite.sudoku.R.layout#menu_settings_copybook} layout.
 */
@SuppressWarnings("CheckResult")
public final class MenuSettingsCopybookBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a layout with a different root type
   * fails with a ClassCastException before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so callers can rely only on TextView and View methods;
   * the layout entry under button_privacy_settings must be a TextView or a subclass.
   */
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

  /**
   * The ID label_sounds_voulume is spelled the same way here and in bind, so the layout must use
   * that exact spelling or bind throws for it.
   */
  @NonNull
  public final TextView labelSoundsVoulume;

  /**
   * Typed as the platform SeekBar, so the view under R.id.seekbar must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * The five switch fields use the platform android.widget.Switch type. A layout that declares a
   * view of another class under these IDs makes bind throw a ClassCastException at assignment.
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
   * Only bind calls this, after all twenty lookups succeeded. Seven TextView, six ImageView and
   * five Switch parameters share types, so a mis-ordered argument in that call would compile but
   * bind a field to the wrong view.
   */
  private MenuSettingsCopybookBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSettingsCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is used only for the root's layout parameters, and
    // the view is attached below if requested, so bind gets the layout root rather than the parent
    // that inflate would return for true.
    View root = inflater.inflate(R.layout.menu_settings_copybook, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw here, after the root has already been added to parent, if a required
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static MenuSettingsCopybookBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the first view that was not
    // found.
    int id;
    // Any null lookup breaks to the code after this block. Only when all twenty checks pass does
    // control reach the constructor call.
    missingId: {
      // The lookup order sets which ID is reported when several are missing; for example, with
      // both label_no_ads and seekbar absent, label_no_ads is named because it is checked first.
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

      // The arguments follow the constructor's parameter order exactly, which matters because
      // same-typed views would otherwise be swapped silently.
      return new MenuSettingsCopybookBinding((ConstraintLayout) rootView, buttonPrivacySettings,
          headerSettings, imageAutoRemoveNotes, imageAutoSelect, imageHighlightNotes, imageNoAds,
          imageShowStartPopup, imageSoundIcon, labelAutoRemoveNotes, labelAutoSelect,
          labelHighlightNotes, labelNoAds, labelShowStartPopup, labelSoundsVoulume, seekbar,
          switchAutoRemoveNotes, switchAutoSelect, switchHighlightNotes, switchNoAds,
          switchShowStartPopup);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view as a NullPointerException and returns nothing partial.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
