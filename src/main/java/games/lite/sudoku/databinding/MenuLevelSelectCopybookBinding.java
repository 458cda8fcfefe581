/*
 * Gives typed access to the views of the menu_level_select_copybook layout. The inflate overloads
 * inflate that layout and pass its root to bind, which can also be called on an existing root.
 * bind looks up nine children by id, throws on the first one missing, and otherwise builds the
 * binding through the private constructor with every field set once.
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
import games.lite.uicomponents.CheckboxCopybookView;

/**
 * Besides platform widgets, the binding holds a CheckboxCopybookView from the uicomponents
 * package. The layout must declare that exact type for the id checkbox_dont_show_this_again.
 */
public final class MenuLevelSelectCopybookBinding implements ViewBinding {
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

  @NonNull
  public final CheckboxCopybookView checkboxDontShowThisAgain;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView imageSeparator;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind, which has already rejected any missing view, is the only way to create an
   * instance.
   */
  private MenuLevelSelectCopybookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonEasy, @NonNull ImageView buttonHard, @NonNull ImageView buttonInsane,
      @NonNull ImageView buttonMedium, @NonNull ImageView buttonVeryHard,
      @NonNull CheckboxCopybookView checkboxDontShowThisAgain, @NonNull GridLayout grid,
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
  public static MenuLevelSelectCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build the root's layout parameters, with attach false. When
   * attachToParent is true the root is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static MenuLevelSelectCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_level_select_copybook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves nine children in a fixed order and needs rootView to be a ConstraintLayout, since the
   * cast at construction throws ClassCastException otherwise.
   */
  @NonNull
  public static MenuLevelSelectCopybookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported, so a missing button_easy hides
      // any later gaps such as text_title.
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
      CheckboxCopybookView checkboxDontShowThisAgain = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only once all nine lookups found a view, so every field of the new binding is
      // non-null.
      return new MenuLevelSelectCopybookBinding((ConstraintLayout) rootView, buttonEasy, buttonHard,
          buttonInsane, buttonMedium, buttonVeryHard, checkboxDontShowThisAgain, grid,
          imageSeparator, textTitle);
    }
    // getResourceName gives the package:type/entry name for the id, making the error name the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
