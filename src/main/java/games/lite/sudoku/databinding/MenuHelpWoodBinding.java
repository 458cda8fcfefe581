/*
 * Holds final, typed references to the views of the menu_help_wood layout: two arrow images, a
 * navigation background, a page label, several HelpPopup views and a nested RulesPopupBinding.
 * Inflating goes through inflate, which hands the new root to bind. bind resolves each child by
 * ID, fails fast on the first one that is absent, and only then constructs the object.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.HelpPopup;

public final class MenuHelpWoodBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonArrowLeft;

  @NonNull
  public final ImageView buttonArrowRight;

  @NonNull
  public final ImageView imageNavBackground;

  @NonNull
  public final TextView labelPage;

  @NonNull
  public final HelpPopup popupEmptySlot;

  @NonNull
  public final HelpPopup popupError;

  @NonNull
  public final HelpPopup popupHighlight;

  @NonNull
  public final HelpPopup popupHint;

  @NonNull
  public final HelpPopup popupNote;

  /**
   * A binding for the popup_rules subtree rather than the view itself. Callers reach the rules
   * views through it.
   */
  @NonNull
  public final RulesPopupBinding popupRules;

  @NonNull
  public final HelpPopup popupScore;

  @NonNull
  public final HelpPopup popupTile;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MenuHelpWoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonArrowLeft, @NonNull ImageView buttonArrowRight,
      @NonNull ImageView imageNavBackground, @NonNull TextView labelPage,
      @NonNull HelpPopup popupEmptySlot, @NonNull HelpPopup popupError,
      @NonNull HelpPopup popupHighlight, @NonNull HelpPopup popupHint, @NonNull HelpPopup popupNote,
      @NonNull RulesPopupBinding popupRules, @NonNull HelpPopup popupScore,
      @NonNull HelpPopup popupTile) {
    this.rootView = rootView;
    this.buttonArrowLeft = buttonArrowLeft;
    this.buttonArrowRight = buttonArrowRight;
    this.imageNavBackground = imageNavBackground;
    this.labelPage = labelPage;
    this.popupEmptySlot = popupEmptySlot;
    this.popupError = popupError;
    this.popupHighlight = popupHighlight;
    this.popupHint = popupHint;
    this.popupNote = popupNote;
    this.popupRules = popupRules;
    this.popupScore = popupScore;
    this.popupTile = popupTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHelpWoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. Passing
    // parent still lets the root's layout_ attributes become layout parameters.
    View root = inflater.inflate(R.layout.menu_help_wood, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpWoodBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The ID variable is reassigned before each lookup, so after a break it names exactly the
      // view that was not found.
      id = R.id.button_arrow_left;
      ImageView buttonArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowLeft == null) {
        break missingId;
      }

      id = R.id.button_arrow_right;
      ImageView buttonArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowRight == null) {
        break missingId;
      }

      id = R.id.image_nav_background;
      ImageView imageNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageNavBackground == null) {
        break missingId;
      }

      id = R.id.label_page;
      TextView labelPage = ViewBindings.findChildViewById(rootView, id);
      if (labelPage == null) {
        break missingId;
      }

      id = R.id.popup_empty_slot;
      HelpPopup popupEmptySlot = ViewBindings.findChildViewById(rootView, id);
      if (popupEmptySlot == null) {
        break missingId;
      }

      id = R.id.popup_error;
      HelpPopup popupError = ViewBindings.findChildViewById(rootView, id);
      if (popupError == null) {
        break missingId;
      }

      id = R.id.popup_highlight;
      HelpPopup popupHighlight = ViewBindings.findChildViewById(rootView, id);
      if (popupHighlight == null) {
        break missingId;
      }

      id = R.id.popup_hint;
      HelpPopup popupHint = ViewBindings.findChildViewById(rootView, id);
      if (popupHint == null) {
        break missingId;
      }

      id = R.id.popup_note;
      HelpPopup popupNote = ViewBindings.findChildViewById(rootView, id);
      if (popupNote == null) {
        break missingId;
      }

      id = R.id.popup_rules;
      // Looked up as a View, not a HelpPopup, because only RulesPopupBinding.bind needs it.
      View popupRules = ViewBindings.findChildViewById(rootView, id);
      if (popupRules == null) {
        break missingId;
      }
      // The nested binding is built before popup_score and popup_tile are checked, so any
      // exception it throws comes before those lookups.
      RulesPopupBinding binding_popupRules = RulesPopupBinding.bind(popupRules);

      id = R.id.popup_score;
      HelpPopup popupScore = ViewBindings.findChildViewById(rootView, id);
      if (popupScore == null) {
        break missingId;
      }

      id = R.id.popup_tile;
      HelpPopup popupTile = ViewBindings.findChildViewById(rootView, id);
      if (popupTile == null) {
        break missingId;
      }

      // All twelve child views were found. Casting rootView throws ClassCastException if the
      // layout root is some other type.
      return new MenuHelpWoodBinding((ConstraintLayout) rootView, buttonArrowLeft, buttonArrowRight,
          imageNavBackground, labelPage, popupEmptySlot, popupError, popupHighlight, popupHint,
          popupNote, binding_popupRules, popupScore, popupTile);
    }
    // Example: if popup_hint is absent, the eight lookups before it succeed, id equals
    // R.id.popup_hint, and the exception message ends with its resource name of the form
    // package:id/popup_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
