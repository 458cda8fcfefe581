/*
 * Holds typed references to the root ConstraintLayout of game_view_controller_steampunk and its
 * nine required children, such as the grid, timer and score views. Either inflate overload creates
 * the tree and delegates to bind, which looks up each child by ID in a fixed order. On the first
 * missing one, bind throws instead of returning. Because the constructor is private and only bind
 * calls it, every binding holds a full set of non-null views.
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
import games.lite.uicomponents.ButtonHintsSteampunkView;
import games.lite.uicomponents.ButtonNotesSteampunkView;
import games.lite.uicomponents.ErrorCounterSteampunkView;
import games.lite.uicomponents.GridSteampunkView;
import games.lite.uicomponents.NumberSectionSteampunkView;
import games.lite.uicomponents.ScoreCounterSteampunkView;
import games.lite.uicomponents.TimerSteampunkView;

public final class GameViewControllerSteampunkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose root
   * is another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final so callers reach each child directly. The value is fixed at construction from
   * the lookups in bind.
   */
  @NonNull
  public final ButtonHintsSteampunkView buttonHints;

  @NonNull
  public final ButtonNotesSteampunkView buttonNotes;

  @NonNull
  public final ErrorCounterSteampunkView errorCounterView;

  @NonNull
  public final GridSteampunkView gridView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final NumberSectionSteampunkView numberSectionView;

  @NonNull
  public final View particleAnchor;

  @NonNull
  public final ScoreCounterSteampunkView scoreView;

  @NonNull
  public final TimerSteampunkView timerView;

  /**
   * Private, so a binding cannot be built with views that bind has not checked.
   */
  private GameViewControllerSteampunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonHintsSteampunkView buttonHints,
      @NonNull ButtonNotesSteampunkView buttonNotes,
      @NonNull ErrorCounterSteampunkView errorCounterView, @NonNull GridSteampunkView gridView,
      @NonNull ImageView imageBackground, @NonNull NumberSectionSteampunkView numberSectionView,
      @NonNull View particleAnchor, @NonNull ScoreCounterSteampunkView scoreView,
      @NonNull TimerSteampunkView timerView) {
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
  public static GameViewControllerSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewControllerSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, since false is passed. Attaching, when asked,
    // happens in the following step.
    View root = inflater.inflate(R.layout.game_view_controller_steampunk, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewControllerSteampunkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id still names the last ID
    // tried, which is the missing one.
    missingId: {
      id = R.id.button_hints;
      // A child whose actual class differs from the declared type causes ClassCastException on
      // this assignment instead of a null check failure.
      ButtonHintsSteampunkView buttonHints = ViewBindings.findChildViewById(rootView, id);
      if (buttonHints == null) {
        break missingId;
      }

      id = R.id.button_notes;
      ButtonNotesSteampunkView buttonNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotes == null) {
        break missingId;
      }

      id = R.id.error_counter_view;
      ErrorCounterSteampunkView errorCounterView = ViewBindings.findChildViewById(rootView, id);
      if (errorCounterView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridSteampunkView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.number_section_view;
      NumberSectionSteampunkView numberSectionView = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionView == null) {
        break missingId;
      }

      id = R.id.particle_anchor;
      View particleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (particleAnchor == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreCounterSteampunkView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TimerSteampunkView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null views.
      return new GameViewControllerSteampunkBinding((ConstraintLayout) rootView, buttonHints,
          buttonNotes, errorCounterView, gridView, imageBackground, numberSectionView,
          particleAnchor, scoreView, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
