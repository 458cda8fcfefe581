/*
 * Binds the menu_help_copybook layout: two arrow images, a navigation background, a page label,
 * seven HelpPopup views and a nested rules popup. inflate builds the tree and calls bind. bind
 * resolves twelve child ids in declaration order and stops at the first one that is absent.
 * popup_rules is not kept as a view: the view found there is handed to RulesPopupBinding.bind, and
 * the binding object that call returns is stored instead.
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

public final class MenuHelpCopybookBinding implements ViewBinding {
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
   * Holds the binding built from the popup_rules subtree, not the view found under that id.
   */
  @NonNull
  public final RulesPopupBinding popupRules;

  @NonNull
  public final HelpPopup popupScore;

  @NonNull
  public final HelpPopup popupTile;

  /**
   * Takes the root plus twelve views or bindings, in the order bind finds them. Seven of the
   * arguments are HelpPopup and three are ImageView, so swapping two of the same type would still
   * compile but would bind the wrong fields.
   */
  private MenuHelpCopybookBinding(@NonNull ConstraintLayout rootView,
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
  public static MenuHelpCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) reaches here with parent null and attachToParent false, so the
    // tree is created standalone and passed straight to bind.
    View root = inflater.inflate(R.layout.menu_help_copybook, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; a true flag with a null parent throws before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpCopybookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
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
      // labelPage is the only TextView. If the view under label_page is some other class, the
      // implicit cast on this assignment throws ClassCastException instead of reporting the view
      // as missing.
      TextView labelPage = ViewBindings.findChildViewById(rootView, id);
      if (labelPage == null) {
        break missingId;
      }

      id = R.id.popup_empty_slot;
      // The order of the HelpPopup lookups fixes which id the error names when several are absent;
      // for example, popup_error is reported ahead of popup_tile.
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
      // Fetched as a plain View because it is not stored directly, so any view class is accepted
      // under this id.
      View popupRules = ViewBindings.findChildViewById(rootView, id);
      if (popupRules == null) {
        break missingId;
      }
      // Called before popup_score and popup_tile are looked up; if it throws, those two ids are
      // never checked.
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

      // Reached only when all twelve lookups succeeded. The root cast needs a ConstraintLayout at
      // the top of the layout.
      return new MenuHelpCopybookBinding((ConstraintLayout) rootView, buttonArrowLeft,
          buttonArrowRight, imageNavBackground, labelPage, popupEmptySlot, popupError,
          popupHighlight, popupHint, popupNote, binding_popupRules, popupScore, popupTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just one id, such as games.lite.sudoku:id/popup_hint, even if later ids
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
