/*
 * Binds the menu_level_select_wood layout to typed final fields: five level image views, a
 * CheckboxWoodView, a grid, a separator image and a title. Both inflate overloads inflate that
 * layout and forward the root to bind. bind looks up each required ID in turn and constructs the
 * object only when every lookup succeeds. A missing view aborts with an exception naming its
 * resource.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.CheckboxWoodView;

/**
 * {@link ViewBinding} implementation for
 * {@link games.lite.sudoku.R.layout#menu_level_select_wood} layout.
 */
@SuppressWarnings("CheckResult")
public final class MenuLevelSelectWoodBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, which throws a
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonEasy;

  @NonNull
  public final ImageView buttonHard;

  @NonNull
  public final ImageView buttonInsane;

  @NonNull
  public final ImageView buttonMedium;

  @NonNull
  public final ImageView buttonVeryHard;

  /**
   * Its type is the custom CheckboxWoodView, so a different view class under
   * checkbox_dont_show_this_again makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CheckboxWoodView checkboxDontShowThisAgain;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView imageSeparator;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only from bind, after all nine views were found. The argument order there must match
   * these parameters: the six ImageView parameters accept each other without a compile error.
   */
  private MenuLevelSelectWoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonEasy, @NonNull ImageView buttonHard, @NonNull ImageView buttonInsane,
      @NonNull ImageView buttonMedium, @NonNull ImageView buttonVeryHard,
      @NonNull CheckboxWoodView checkboxDontShowThisAgain, @NonNull GridLayout grid,
      @NonNull ImageView imageSeparator, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonEasy = buttonEasy;
    this.buttonHard = buttonHard;
    this.buttonInsane = buttonInsane;
    this.buttonMedium = buttonMedium;
    this.buttonVeryHard = buttonVeryHard;
    this.checkboxDontShowThisAgain = checkboxDontShowThisAgain;
    this.grid = grid;
    this.imageSeparator = imageSeparator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLevelSelectWoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container for the root's layout parameters and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLevelSelectWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A true flag would make inflate return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.menu_level_select_wood, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLevelSelectWoodBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path can name whichever ID failed.
    int id;
    // A break from anywhere in this block skips the constructor and falls through to the exception
    // after it.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent; for
      // example, if text_title and button_medium are both missing, button_medium is named because
      // it is checked earlier.
      id = R.id.button_easy;
      ImageView buttonEasy = ViewBindings.findChildViewById(rootView, id);
      if (buttonEasy == null) {
        break missingId;
      }

      id = R.id.button_hard;
      ImageView buttonHard = ViewBindings.findChildViewById(rootView, id);
      if (buttonHard == null) {
        break missingId;
      }

      id = R.id.button_insane;
      ImageView buttonInsane = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsane == null) {
        break missingId;
      }

      id = R.id.button_medium;
      ImageView buttonMedium = ViewBindings.findChildViewById(rootView, id);
      if (buttonMedium == null) {
        break missingId;
      }

      id = R.id.button_very_hard;
      ImageView buttonVeryHard = ViewBindings.findChildViewById(rootView, id);
      if (buttonVeryHard == null) {
        break missingId;
      }

      id = R.id.checkbox_dont_show_this_again;
      CheckboxWoodView checkboxDontShowThisAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShowThisAgain == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.image_separator;
      ImageView imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MenuLevelSelectWoodBinding((ConstraintLayout) rootView, buttonEasy, buttonHard,
          buttonInsane, buttonMedium, buttonVeryHard, checkboxDontShowThisAgain, grid,
          imageSeparator, textTitle);
    }
    // getResourceName expands the ID into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a binding with all nine fields set or this NullPointerException,
    // never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
