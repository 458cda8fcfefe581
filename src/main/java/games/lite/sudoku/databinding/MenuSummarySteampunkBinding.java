/*
 * Gives typed access to the views of the menu_summary_steampunk layout through final fields. The
 * fields, the order of lookups and the failure handling are the same as in
 * MenuSummaryCopybookBinding; only the class name and the inflated layout resource differ.
 * Inflating produces a root that bind checks by looking up the same twenty-four ids, throwing on
 * the first one that is absent. An instance holds its view references for as long as it lives and
 * exposes the root through getRoot.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class MenuSummarySteampunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final ImageView imageSeparator;

  @NonNull
  public final ImageView imageSubheader;

  @NonNull
  public final TextView labelLevel;

  /**
   * spaceStar2 to spaceStar4 are mandatory; removing any of them from the layout makes bind throw
   * on its id.
   */
  @NonNull
  public final Space spaceStar2;

  @NonNull
  public final Space spaceStar3;

  @NonNull
  public final Space spaceStar4;

  @NonNull
  public final TextView summaryBestTime;

  @NonNull
  public final ImageView summaryButtonNewGame;

  @NonNull
  public final TextView summaryHighScore;

  @NonNull
  public final TextView summaryHintBonus;

  @NonNull
  public final TextView summaryHintsLeft;

  @NonNull
  public final TextView summaryMistakeBonus;

  @NonNull
  public final TextView summaryMistakes;

  @NonNull
  public final TextView summaryPoints;

  @NonNull
  public final TextView summaryResult;

  /**
   * summaryStar1 to summaryStar4 are looked up right after summaryResult, which sets which id is
   * reported when more than one is missing.
   */
  @NonNull
  public final ImageView summaryStar1;

  @NonNull
  public final ImageView summaryStar2;

  @NonNull
  public final ImageView summaryStar3;

  @NonNull
  public final ImageView summaryStar4;

  @NonNull
  public final TextView summaryTimeBonus;

  @NonNull
  public final TextView summaryTotalScore;

  @NonNull
  public final TextView summaryYourTime;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every
   * argument has been found.
   */
  private MenuSummarySteampunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageLevel,
      @NonNull ImageView imageSeparator, @NonNull ImageView imageSubheader,
      @NonNull TextView labelLevel, @NonNull Space spaceStar2, @NonNull Space spaceStar3,
      @NonNull Space spaceStar4, @NonNull TextView summaryBestTime,
      @NonNull ImageView summaryButtonNewGame, @NonNull TextView summaryHighScore,
      @NonNull TextView summaryHintBonus, @NonNull TextView summaryHintsLeft,
      @NonNull TextView summaryMistakeBonus, @NonNull TextView summaryMistakes,
      @NonNull TextView summaryPoints, @NonNull TextView summaryResult,
      @NonNull ImageView summaryStar1, @NonNull ImageView summaryStar2,
      @NonNull ImageView summaryStar3, @NonNull ImageView summaryStar4,
      @NonNull TextView summaryTimeBonus, @NonNull TextView summaryTotalScore,
      @NonNull TextView summaryYourTime) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageLevel = imageLevel;
    this.imageSeparator = imageSeparator;
    this.imageSubheader = imageSubheader;
    this.labelLevel = labelLevel;
    this.spaceStar2 = spaceStar2;
    this.spaceStar3 = spaceStar3;
    this.spaceStar4 = spaceStar4;
    this.summaryBestTime = summaryBestTime;
    this.summaryButtonNewGame = summaryButtonNewGame;
    this.summaryHighScore = summaryHighScore;
    this.summaryHintBonus = summaryHintBonus;
    this.summaryHintsLeft = summaryHintsLeft;
    this.summaryMistakeBonus = summaryMistakeBonus;
    this.summaryMistakes = summaryMistakes;
    this.summaryPoints = summaryPoints;
    this.summaryResult = summaryResult;
    this.summaryStar1 = summaryStar1;
    this.summaryStar2 = summaryStar2;
    this.summaryStar3 = summaryStar3;
    this.summaryStar4 = summaryStar4;
    this.summaryTimeBonus = summaryTimeBonus;
    this.summaryTotalScore = summaryTotalScore;
    this.summaryYourTime = summaryYourTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static MenuSummarySteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no LayoutParams from a parent at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSummarySteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching, when
    // requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.menu_summary_steampunk, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and caller-supplied roots are checked the same
    // way.
    return bind(root);
  }

  @NonNull
  public static MenuSummarySteampunkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block through break, landing on the throw with id set to the
    // view that could not be found.
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches the descendants of rootView; the result type is inferred from
      // the variable, so a view of the wrong class fails at this assignment.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_level;
      ImageView imageLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageLevel == null) {
        break missingId;
      }

      id = R.id.image_separator;
      ImageView imageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imageSeparator == null) {
        break missingId;
      }

      id = R.id.image_subheader;
      ImageView imageSubheader = ViewBindings.findChildViewById(rootView, id);
      if (imageSubheader == null) {
        break missingId;
      }

      id = R.id.label_level;
      TextView labelLevel = ViewBindings.findChildViewById(rootView, id);
      if (labelLevel == null) {
        break missingId;
      }

      // The Space views are checked between labelLevel and summaryBestTime, so their ids are
      // reported ahead of any missing summary text.
      id = R.id.space_star_2;
      Space spaceStar2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceStar2 == null) {
        break missingId;
      }

      id = R.id.space_star_3;
      Space spaceStar3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceStar3 == null) {
        break missingId;
      }

      id = R.id.space_star_4;
      Space spaceStar4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceStar4 == null) {
        break missingId;
      }

      id = R.id.summary_best_time;
      TextView summaryBestTime = ViewBindings.findChildViewById(rootView, id);
      if (summaryBestTime == null) {
        break missingId;
      }

      id = R.id.summary_button_new_game;
      ImageView summaryButtonNewGame = ViewBindings.findChildViewById(rootView, id);
      if (summaryButtonNewGame == null) {
        break missingId;
      }

      id = R.id.summary_high_score;
      TextView summaryHighScore = ViewBindings.findChildViewById(rootView, id);
      if (summaryHighScore == null) {
        break missingId;
      }

      id = R.id.summary_hint_bonus;
      TextView summaryHintBonus = ViewBindings.findChildViewById(rootView, id);
      if (summaryHintBonus == null) {
        break missingId;
      }

      id = R.id.summary_hints_left;
      TextView summaryHintsLeft = ViewBindings.findChildViewById(rootView, id);
      if (summaryHintsLeft == null) {
        break missingId;
      }

      id = R.id.summary_mistake_bonus;
      TextView summaryMistakeBonus = ViewBindings.findChildViewById(rootView, id);
      if (summaryMistakeBonus == null) {
        break missingId;
      }

      id = R.id.summary_mistakes;
      TextView summaryMistakes = ViewBindings.findChildViewById(rootView, id);
      if (summaryMistakes == null) {
        break missingId;
      }

      id = R.id.summary_points;
      TextView summaryPoints = ViewBindings.findChildViewById(rootView, id);
      if (summaryPoints == null) {
        break missingId;
      }

      id = R.id.summary_result;
      TextView summaryResult = ViewBindings.findChildViewById(rootView, id);
      if (summaryResult == null) {
        break missingId;
      }

      id = R.id.summary_star_1;
      ImageView summaryStar1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryStar1 == null) {
        break missingId;
      }

      id = R.id.summary_star_2;
      ImageView summaryStar2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryStar2 == null) {
        break missingId;
      }

      id = R.id.summary_star_3;
      ImageView summaryStar3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryStar3 == null) {
        break missingId;
      }

      id = R.id.summary_star_4;
      ImageView summaryStar4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryStar4 == null) {
        break missingId;
      }

      id = R.id.summary_time_bonus;
      TextView summaryTimeBonus = ViewBindings.findChildViewById(rootView, id);
      if (summaryTimeBonus == null) {
        break missingId;
      }

      id = R.id.summary_total_score;
      TextView summaryTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotalScore == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means all twenty-four views exist.
      id = R.id.summary_your_time;
      TextView summaryYourTime = ViewBindings.findChildViewById(rootView, id);
      if (summaryYourTime == null) {
        break missingId;
      }

      // The constructor's parameter order must match the field list exactly, because many
      // arguments share a type and a swap would still compile.
      return new MenuSummarySteampunkBinding((ConstraintLayout) rootView, frameLayout, imageLevel,
          imageSeparator, imageSubheader, labelLevel, spaceStar2, spaceStar3, spaceStar4,
          summaryBestTime, summaryButtonNewGame, summaryHighScore, summaryHintBonus,
          summaryHintsLeft, summaryMistakeBonus, summaryMistakes, summaryPoints, summaryResult,
          summaryStar1, summaryStar2, summaryStar3, summaryStar4, summaryTimeBonus, summaryTotalScore,
          summaryYourTime);
    }
    // The name is resolved only on failure; for a missing summary_your_time it ends in
    // id/summary_your_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, instead of letting a null
    // reach a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
