/*
 * Wraps a view tree inflated from the menu_help_steampunk layout and keeps final, typed references
 * to its arrows, background image, page label and popups. Both inflate methods end in bind, which
 * looks up every required child by ID and then calls the private constructor. The rules popup is
 * kept as a nested RulesPopupBinding built from its own subtree, so an instance does no lookups
 * after it is built.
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

public final class MenuHelpSteampunkBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied root to that
   * class.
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
   * Held as a binding over the subtree found at popup_rules rather than as a View, so its children
   * are reached through that object.
   */
  @NonNull
  public final RulesPopupBinding popupRules;

  @NonNull
  public final HelpPopup popupScore;

  @NonNull
  public final HelpPopup popupTile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MenuHelpSteampunkBinding(@NonNull ConstraintLayout rootView,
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
  public static MenuHelpSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so bind always receives the new root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.menu_help_steampunk, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpSteampunkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and the first missing one decides the ID reported
      // in the exception.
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
      // Found as a plain View because it is handed to RulesPopupBinding.bind, which builds the
      // nested binding from it.
      View popupRules = ViewBindings.findChildViewById(rootView, id);
      if (popupRules == null) {
        break missingId;
      }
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new MenuHelpSteampunkBinding((ConstraintLayout) rootView, buttonArrowLeft,
          buttonArrowRight, imageNavBackground, labelPage, popupEmptySlot, popupError,
          popupHighlight, popupHint, popupNote, binding_popupRules, popupScore, popupTile);
    }
    // Here id still holds the last ID assigned before the break. For example, if label_page is
    // missing, the first three lookups succeed and the message ends with a resource name of the
    // form package:id/label_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
