/*
 * Gives typed, non-null access to the root ConstraintLayout of game_view_controller_wood and its
 * nine required child views. Inflating goes through inflate, which then calls bind. bind can also
 * wrap an existing tree that has the same IDs. bind resolves the children one ID at a time, and
 * the first one absent ends the search with an exception naming it. Only a complete set of views
 * ever reaches the private constructor.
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
import games.lite.uicomponents.ButtonHintsWoodView;
import games.lite.uicomponents.ButtonNotesWoodView;
import games.lite.uicomponents.ErrorCounterWoodView;
import games.lite.uicomponents.GridWoodView;
import games.lite.uicomponents.NumberSectionWoodView;
import games.lite.uicomponents.ScoreCounterWoodView;
import games.lite.uicomponents.TimerWoodView;

public final class GameViewControllerWoodBinding implements ViewBinding {
  /**
   * The layout root, available through getRoot. Its class must be ConstraintLayout because of the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final field, set only by the constructor with a view that bind has already confirmed is
   * present.
   */
  @NonNull
  public final ButtonHintsWoodView buttonHints;

  @NonNull
  public final ButtonNotesWoodView buttonNotes;

  @NonNull
  public final ErrorCounterWoodView errorCounterView;

  @NonNull
  public final GridWoodView gridView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final NumberSectionWoodView numberSectionView;

  @NonNull
  public final View particleAnchor;

  @NonNull
  public final ScoreCounterWoodView scoreView;

  @NonNull
  public final TimerWoodView timerView;

  /**
   * Only bind can call this, so the constructor needs no checks of its own.
   */
  private GameViewControllerWoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonHintsWoodView buttonHints, @NonNull ButtonNotesWoodView buttonNotes,
      @NonNull ErrorCounterWoodView errorCounterView, @NonNull GridWoodView gridView,
      @NonNull ImageView imageBackground, @NonNull NumberSectionWoodView numberSectionView,
      @NonNull View particleAnchor, @NonNull ScoreCounterWoodView scoreView,
      @NonNull TimerWoodView timerView) {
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
  public static GameViewControllerWoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach. The returned root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewControllerWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach forced off. Attaching is
    // handled right after.
    View root = inflater.inflate(R.layout.game_view_controller_wood, parent, false);
    if (attachToParent) {
      // A precondition for this branch: parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewControllerWoodBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block. id was set just before that lookup,
    // so it points at the missing view.
    missingId: {
      id = R.id.button_hints;
      // Lookups run from button_hints to timer_view. If several views are missing, only the
      // earliest in that order is named.
      ButtonHintsWoodView buttonHints = ViewBindings.findChildViewById(rootView, id);
      if (buttonHints == null) {
        break missingId;
      }

      id = R.id.button_notes;
      ButtonNotesWoodView buttonNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotes == null) {
        break missingId;
      }

      id = R.id.error_counter_view;
      ErrorCounterWoodView errorCounterView = ViewBindings.findChildViewById(rootView, id);
      if (errorCounterView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridWoodView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.number_section_view;
      NumberSectionWoodView numberSectionView = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionView == null) {
        break missingId;
      }

      id = R.id.particle_anchor;
      View particleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (particleAnchor == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreCounterWoodView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TimerWoodView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the wood layout's root is
      // of another class.
      return new GameViewControllerWoodBinding((ConstraintLayout) rootView, buttonHints, buttonNotes,
          errorCounterView, gridView, imageBackground, numberSectionView, particleAnchor,
          scoreView, timerView);
    }
    // The resource name gives a readable ID in the error, in the form "package:type/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
