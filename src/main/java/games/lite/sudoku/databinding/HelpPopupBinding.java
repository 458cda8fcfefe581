/*
 * Binds the help_popup layout to final fields: six arrow images named by compass direction, one
 * more image and a message text view, all under a ConstraintLayout root. inflate builds the layout
 * detached, may add it to a parent, and passes the root to bind. bind looks up each child in turn
 * and builds the binding only when all eight are present; otherwise it throws an exception naming
 * the first missing id.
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

/**
 * getRoot returns a ConstraintLayout here, unlike the FrameLayout roots of the grid and tile
 * bindings.
 */
public final class HelpPopupBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, so the popup's root must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arrow fields cover only E, N, NE, S, SW and W; there is no field for NW or SE.
   */
  @NonNull
  public final ImageView arrowE;

  @NonNull
  public final ImageView arrowN;

  @NonNull
  public final ImageView arrowNe;

  @NonNull
  public final ImageView arrowS;

  @NonNull
  public final ImageView arrowSw;

  @NonNull
  public final ImageView arrowW;

  /**
   * Looked up by R.id.imageView, an id spelled in camel case, unlike the other ids in this layout.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The only TextView child; a view under text_help_message of another class fails at its
   * assignment in bind.
   */
  @NonNull
  public final TextView textHelpMessage;

  private HelpPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowE,
      @NonNull ImageView arrowN, @NonNull ImageView arrowNe, @NonNull ImageView arrowS,
      @NonNull ImageView arrowSw, @NonNull ImageView arrowW, @NonNull ImageView imageView,
      @NonNull TextView textHelpMessage) {
    this.rootView = rootView;
    this.arrowE = arrowE;
    this.arrowN = arrowN;
    this.arrowNe = arrowNe;
    this.arrowS = arrowS;
    this.arrowSw = arrowSw;
    this.arrowW = arrowW;
    this.imageView = imageView;
    this.textHelpMessage = textHelpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached popup with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the popup root. The parent is used only to build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.help_popup, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The order is arrow_e, arrow_n, arrow_ne, arrow_s, arrow_sw, arrow_w, imageView,
    // text_help_message, and the first missing one ends the block. With arrow_s and
    // text_help_message both absent, the message names arrow_s.
    missingId: {
      id = R.id.arrow_e;
      ImageView arrowE = ViewBindings.findChildViewById(rootView, id);
      if (arrowE == null) {
        break missingId;
      }

      id = R.id.arrow_n;
      ImageView arrowN = ViewBindings.findChildViewById(rootView, id);
      if (arrowN == null) {
        break missingId;
      }

      id = R.id.arrow_ne;
      ImageView arrowNe = ViewBindings.findChildViewById(rootView, id);
      if (arrowNe == null) {
        break missingId;
      }

      id = R.id.arrow_s;
      ImageView arrowS = ViewBindings.findChildViewById(rootView, id);
      if (arrowS == null) {
        break missingId;
      }

      id = R.id.arrow_sw;
      ImageView arrowSw = ViewBindings.findChildViewById(rootView, id);
      if (arrowSw == null) {
        break missingId;
      }

      id = R.id.arrow_w;
      ImageView arrowW = ViewBindings.findChildViewById(rootView, id);
      if (arrowW == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_help_message;
      TextView textHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (textHelpMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new HelpPopupBinding((ConstraintLayout) rootView, arrowE, arrowN, arrowNe, arrowS,
          arrowSw, arrowW, imageView, textHelpMessage);
    }
    // id holds the failed lookup's id; getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
