/*
 * Typed holder for the views of the activity_main layout. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind, which looks up each
 * of the twelve required child views by id and stores them in final fields. The lookups stop at
 * the first id that is not found and throw a NullPointerException naming that resource, so a
 * binding that is returned never holds a null view. The root must be a ScrollView because bind
 * casts it to one.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.ButtonHintsCopybookView;
import games.lite.uicomponents.ButtonHintsSteampunkView;
import games.lite.uicomponents.ButtonHintsWoodView;
import games.lite.uicomponents.ButtonNotesCopybookView;
import games.lite.uicomponents.ButtonNotesSteampunkView;
import games.lite.uicomponents.ButtonNotesWoodView;
import games.lite.uicomponents.ErrorCounterSteampunkView;
import games.lite.uicomponents.FrameAnimatedImageView;
import games.lite.uicomponents.GridCopybookView;
import games.lite.uicomponents.NumberSectionCopybookView;

/**
 * Instances are only produced by bind, since the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameAnimatedImageView frameAnimatedImageView;

  @NonNull
  public final ButtonHintsCopybookView gameButtonHints;

  @NonNull
  public final ButtonHintsSteampunkView gameButtonHintsSteampunk;

  @NonNull
  public final ButtonHintsWoodView gameButtonHintsWood;

  @NonNull
  public final ButtonNotesCopybookView gameButtonNotes;

  @NonNull
  public final ButtonNotesSteampunkView gameButtonNotesSteampunk;

  @NonNull
  public final ButtonNotesWoodView gameButtonNotesWood;

  @NonNull
  public final ErrorCounterSteampunkView gameErrorCounterSteampunk;

  @NonNull
  public final GridCopybookView gridCopybookView;

  @NonNull
  public final NumberSectionCopybookView numberSectionCopybookView;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final Button testButton;

  private ActivityMainBinding(@NonNull ScrollView rootView,
      @NonNull FrameAnimatedImageView frameAnimatedImageView,
      @NonNull ButtonHintsCopybookView gameButtonHints,
      @NonNull ButtonHintsSteampunkView gameButtonHintsSteampunk,
      @NonNull ButtonHintsWoodView gameButtonHintsWood,
      @NonNull ButtonNotesCopybookView gameButtonNotes,
      @NonNull ButtonNotesSteampunkView gameButtonNotesSteampunk,
      @NonNull ButtonNotesWoodView gameButtonNotesWood,
      @NonNull ErrorCounterSteampunkView gameErrorCounterSteampunk,
      @NonNull GridCopybookView gridCopybookView,
      @NonNull NumberSectionCopybookView numberSectionCopybookView,
      @NonNull TextView sampleText, @NonNull Button testButton) {
    this.rootView = rootView;
    this.frameAnimatedImageView = frameAnimatedImageView;
    this.gameButtonHints = gameButtonHints;
    this.gameButtonHintsSteampunk = gameButtonHintsSteampunk;
    this.gameButtonHintsWood = gameButtonHintsWood;
    this.gameButtonNotes = gameButtonNotes;
    this.gameButtonNotesSteampunk = gameButtonNotesSteampunk;
    this.gameButtonNotesWood = gameButtonNotesWood;
    this.gameErrorCounterSteampunk = gameErrorCounterSteampunk;
    this.gridCopybookView = gridCopybookView;
    this.numberSectionCopybookView = numberSectionCopybookView;
    this.sampleText = sampleText;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout params; when
    // attaching is requested the root is added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws while the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that after a break it still holds the id that failed;
    // for example, if game_button_notes is absent, the first four lookups succeed, the fifth
    // breaks, and the message names game_button_notes.
    missingId: {
      id = R.id.frame_animated_image_view;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; a view found with the id but of another class fails the implicit cast with
      // ClassCastException.
      FrameAnimatedImageView frameAnimatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameAnimatedImageView == null) {
        break missingId;
      }

      id = R.id.game_button_hints;
      ButtonHintsCopybookView gameButtonHints = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonHints == null) {
        break missingId;
      }

      id = R.id.game_button_hints_steampunk;
      ButtonHintsSteampunkView gameButtonHintsSteampunk = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonHintsSteampunk == null) {
        break missingId;
      }

      id = R.id.game_button_hints_wood;
      ButtonHintsWoodView gameButtonHintsWood = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonHintsWood == null) {
        break missingId;
      }

      id = R.id.game_button_notes;
      ButtonNotesCopybookView gameButtonNotes = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonNotes == null) {
        break missingId;
      }

      id = R.id.game_button_notes_steampunk;
      ButtonNotesSteampunkView gameButtonNotesSteampunk = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonNotesSteampunk == null) {
        break missingId;
      }

      id = R.id.game_button_notes_wood;
      ButtonNotesWoodView gameButtonNotesWood = ViewBindings.findChildViewById(rootView, id);
      if (gameButtonNotesWood == null) {
        break missingId;
      }

      id = R.id.game_error_counter_steampunk;
      ErrorCounterSteampunkView gameErrorCounterSteampunk = ViewBindings.findChildViewById(rootView, id);
      if (gameErrorCounterSteampunk == null) {
        break missingId;
      }

      id = R.id.grid_copybook_view;
      GridCopybookView gridCopybookView = ViewBindings.findChildViewById(rootView, id);
      if (gridCopybookView == null) {
        break missingId;
      }

      id = R.id.number_section_copybook_view;
      NumberSectionCopybookView numberSectionCopybookView = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionCopybookView == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.testButton;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityMainBinding((ScrollView) rootView, frameAnimatedImageView, gameButtonHints,
          gameButtonHintsSteampunk, gameButtonHintsWood, gameButtonNotes, gameButtonNotesSteampunk,
          gameButtonNotesWood, gameErrorCounterSteampunk, gridCopybookView,
          numberSectionCopybookView, sampleText, testButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no try block; nothing is stored when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
