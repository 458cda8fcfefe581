/*
 * Wraps the game_view_controller_copybook layout so callers get its root ConstraintLayout and nine
 * required child views as typed final fields. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It finds each child
 * by ID and hands them all to the private constructor, so an instance exists only after every
 * lookup has succeeded.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.ButtonHintsCopybookView;
import games.lite.uicomponents.ButtonNotesCopybookView;
import games.lite.uicomponents.ErrorCounterCopybookView;
import games.lite.uicomponents.GridCopybookView;
import games.lite.uicomponents.NumberSectionCopybookView;
import games.lite.uicomponents.ScoreCounterCopybookView;
import games.lite.uicomponents.TimerCopybookView;

public final class GameViewControllerCopybookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the private constructor, and bind is the only caller, so
   * none of them is null on a constructed instance.
   */
  @NonNull
  public final ButtonHintsCopybookView buttonHints;

  @NonNull
  public final ButtonNotesCopybookView buttonNotes;

  @NonNull
  public final ErrorCounterCopybookView errorCounterView;

  @NonNull
  public final GridCopybookView gridView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final NumberSectionCopybookView numberSectionView;

  @NonNull
  public final View particleAnchor;

  @NonNull
  public final ScoreCounterCopybookView scoreView;

  @NonNull
  public final TimerCopybookView timerView;

  private GameViewControllerCopybookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonHintsCopybookView buttonHints, @NonNull ButtonNotesCopybookView buttonNotes,
      @NonNull ErrorCounterCopybookView errorCounterView, @NonNull GridCopybookView gridView,
      @NonNull ImageView imageBackground, @NonNull NumberSectionCopybookView numberSectionView,
      @NonNull View particleAnchor, @NonNull ScoreCounterCopybookView scoreView,
      @NonNull TimerCopybookView timerView) {
    this.rootView = rootView;
    this.buttonHints = buttonHints;
    this.buttonNotes = buttonNotes;
    this.errorCounterView = errorCounterView;
    this.gridView = gridView;
    this.imageBackground = imageBackground;
    this.numberSectionView = numberSectionView;
    this.particleAnchor = particleAnchor;
    this.scoreView = scoreView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewControllerCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container and leaves the root
    // unattached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewControllerCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while the attach
    // is done below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_view_controller_copybook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewControllerCopybookBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID of the view that was
    // missing.
    int id;
    // The first null lookup breaks out of this block and skips the rest. For example, if both
    // grid_view and timer_view are absent, grid_view is checked first and is the only one
    // reported.
    missingId: {
      id = R.id.button_hints;
      // The lookup is generic, so a view found under this ID but of another class fails here with
      // ClassCastException rather than yielding null.
      ButtonHintsCopybookView buttonHints = ViewBindings.findChildViewById(rootView, id);
      if (buttonHints == null) {
        break missingId;
      }

      id = R.id.button_notes;
      ButtonNotesCopybookView buttonNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotes == null) {
        break missingId;
      }

      id = R.id.error_counter_view;
      ErrorCounterCopybookView errorCounterView = ViewBindings.findChildViewById(rootView, id);
      if (errorCounterView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridCopybookView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.number_section_view;
      NumberSectionCopybookView numberSectionView = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionView == null) {
        break missingId;
      }

      id = R.id.particle_anchor;
      View particleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (particleAnchor == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreCounterCopybookView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TimerCopybookView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new GameViewControllerCopybookBinding((ConstraintLayout) rootView, buttonHints,
          buttonNotes, errorCounterView, gridView, imageBackground, numberSectionView,
          particleAnchor, scoreView, timerView);
    }
    // getResourceName turns the numeric ID into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
