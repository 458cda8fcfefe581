/*
 * Binds the children of the menu_summary_wood layout to typed, final fields, so callers can reach
 * its text views, star images, spacers and new-game image without repeated lookups. A caller
 * either inflates the layout through one of the two inflate methods, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up every required child by ID in a
 * fixed order and builds the binding only when all of them are found. The first absent ID stops
 * the lookups and raises an exception that names it, and the root itself must be a
 * ConstraintLayout because bind casts it.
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

/**
 * Every field is set once in the private constructor, so a binding never changes after bind
 * returns and stays tied to the single view tree it was built from.
 */
public final class MenuSummaryWoodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower ConstraintLayout type.
   */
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
   * The Space views draw nothing, but bind still requires each of them, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space spaceStar2;

  @NonNull
  public final Space spaceStar3;

  @NonNull
  public final Space spaceStar4;

  @NonNull
  public final TextView summaryBestTime;

  /**
   * Bound as an ImageView, not a Button, so any click handling has to be attached to this view by
   * the caller.
   */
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
   * Stars 1 to 4 each get their own field, while only stars 2 to 4 have a matching Space field.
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
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a constructed binding is null.
   */
  private MenuSummaryWoodBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same view that bind received, whether that view came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static MenuSummaryWoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a container to generate its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSummaryWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the inflater returns the layout root
    // itself rather than the parent; attaching is done by hand below. Passing the parent still
    // lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.menu_summary_wood, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static MenuSummaryWoodBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labelled block knows which
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so reaching the end means
    // exactly one lookup failed: the one whose ID is still in id. For example, if label_level is
    // absent, frame_layout through image_subheader are found, id becomes R.id.label_level, the
    // lookup returns null, and the exception names label_level.
    missingId: {
      id = R.id.frame_layout;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this ID fails with ClassCastException rather than returning null.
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

      id = R.id.summary_your_time;
      TextView summaryYourTime = ViewBindings.findChildViewById(rootView, id);
      if (summaryYourTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new MenuSummaryWoodBinding((ConstraintLayout) rootView, frameLayout, imageLevel,
          imageSeparator, imageSubheader, labelLevel, spaceStar2, spaceStar3, spaceStar4,
          summaryBestTime, summaryButtonNewGame, summaryHighScore, summaryHintBonus,
          summaryHintsLeft, summaryMistakeBonus, summaryMistakes, summaryPoints, summaryResult,
          summaryStar1, summaryStar2, summaryStar3, summaryStar4, summaryTimeBonus,
          summaryTotalScore, summaryYourTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, for example games.lite.sudoku:id/label_level.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the message carries the resolved name of the one ID
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
