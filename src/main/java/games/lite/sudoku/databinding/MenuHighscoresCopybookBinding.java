/*
 * Binds the menu_highscores_copybook layout to twenty final, typed view references. There is a
 * FrameLayout and a best-score and best-time TextView pair for each of five difficulty levels,
 * plus three labels, a header image and a GridLayout. The inflate methods create the view tree and
 * pass its root to bind. bind looks up every child by ID in a fixed order, stops at the first one
 * that is absent, and only then calls the private constructor. Unlike bindings that wrap popups,
 * no nested binding is built, so every field is a direct view reference.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class MenuHighscoresCopybookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One container per difficulty. bind looks the five up in alphabetical ID order (easy, hard,
   * insane, medium, very_hard), not in order of difficulty.
   */
  @NonNull
  public final FrameLayout frameLayoutEasy;

  @NonNull
  public final FrameLayout frameLayoutHard;

  @NonNull
  public final FrameLayout frameLayoutInsane;

  @NonNull
  public final FrameLayout frameLayoutMedium;

  @NonNull
  public final FrameLayout frameLayoutVeryHard;

  /**
   * The only ImageView held, looked up just after the five frames.
   */
  @NonNull
  public final ImageView headerHighscores;

  /**
   * Three label TextViews, stored apart from the per-level values and looked up between the header
   * and the level views.
   */
  @NonNull
  public final TextView labelBestScore;

  @NonNull
  public final TextView labelGamesPlayed;

  @NonNull
  public final TextView labelPerfectGames;

  /**
   * Score and time views come in one pair per difficulty. Each is required, so a layout lacking
   * either view of any pair makes bind throw.
   */
  @NonNull
  public final TextView levelEasyBestScore;

  @NonNull
  public final TextView levelEasyBestTime;

  @NonNull
  public final TextView levelHardBestScore;

  @NonNull
  public final TextView levelHardBestTime;

  @NonNull
  public final TextView levelInsaneBestScore;

  @NonNull
  public final TextView levelInsaneBestTime;

  @NonNull
  public final TextView levelMediumBestScore;

  @NonNull
  public final TextView levelMediumBestTime;

  @NonNull
  public final TextView levelVeryHardBestScore;

  @NonNull
  public final TextView levelVeryHardBestTime;

  /**
   * The only GridLayout held, and the last view bind looks up, so it is named in the exception
   * only when all nineteen earlier views exist.
   */
  @NonNull
  public final GridLayout upperSection;

  /**
   * Private, so the only way to obtain an instance is bind, which has checked all twenty views for
   * null first.
   */
  private MenuHighscoresCopybookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutEasy, @NonNull FrameLayout frameLayoutHard,
      @NonNull FrameLayout frameLayoutInsane, @NonNull FrameLayout frameLayoutMedium,
      @NonNull FrameLayout frameLayoutVeryHard, @NonNull ImageView headerHighscores,
      @NonNull TextView labelBestScore, @NonNull TextView labelGamesPlayed,
      @NonNull TextView labelPerfectGames, @NonNull TextView levelEasyBestScore,
      @NonNull TextView levelEasyBestTime, @NonNull TextView levelHardBestScore,
      @NonNull TextView levelHardBestTime, @NonNull TextView levelInsaneBestScore,
      @NonNull TextView levelInsaneBestTime, @NonNull TextView levelMediumBestScore,
      @NonNull TextView levelMediumBestTime, @NonNull TextView levelVeryHardBestScore,
      @NonNull TextView levelVeryHardBestTime, @NonNull GridLayout upperSection) {
    this.rootView = rootView;
    this.frameLayoutEasy = frameLayoutEasy;
    this.frameLayoutHard = frameLayoutHard;
    this.frameLayoutInsane = frameLayoutInsane;
    this.frameLayoutMedium = frameLayoutMedium;
    this.frameLayoutVeryHard = frameLayoutVeryHard;
    this.headerHighscores = headerHighscores;
    this.labelBestScore = labelBestScore;
    this.labelGamesPlayed = labelGamesPlayed;
    this.labelPerfectGames = labelPerfectGames;
    this.levelEasyBestScore = levelEasyBestScore;
    this.levelEasyBestTime = levelEasyBestTime;
    this.levelHardBestScore = levelHardBestScore;
    this.levelHardBestTime = levelHardBestTime;
    this.levelInsaneBestScore = levelInsaneBestScore;
    this.levelInsaneBestTime = levelInsaneBestTime;
    this.levelMediumBestScore = levelMediumBestScore;
    this.levelMediumBestTime = levelMediumBestTime;
    this.levelVeryHardBestScore = levelVeryHardBestScore;
    this.levelVeryHardBestTime = levelVeryHardBestTime;
    this.upperSection = upperSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHighscoresCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root carries no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHighscoresCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; bind needs that root, not
    // the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.menu_highscores_copybook, parent, false);
    // Requires a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHighscoresCopybookBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. A break therefore leaves id naming the missing view
      // for the message built after the block.
      id = R.id.frame_layout_easy;
      // findChildViewById is generic. If a view with this ID exists but is not a FrameLayout, the
      // assignment throws ClassCastException instead of breaking out.
      FrameLayout frameLayoutEasy = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEasy == null) {
        break missingId;
      }

      id = R.id.frame_layout_hard;
      FrameLayout frameLayoutHard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHard == null) {
        break missingId;
      }

      id = R.id.frame_layout_insane;
      FrameLayout frameLayoutInsane = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsane == null) {
        break missingId;
      }

      id = R.id.frame_layout_medium;
      FrameLayout frameLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMedium == null) {
        break missingId;
      }

      id = R.id.frame_layout_very_hard;
      FrameLayout frameLayoutVeryHard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutVeryHard == null) {
        break missingId;
      }

      id = R.id.header_highscores;
      ImageView headerHighscores = ViewBindings.findChildViewById(rootView, id);
      if (headerHighscores == null) {
        break missingId;
      }

      id = R.id.label_best_score;
      TextView labelBestScore = ViewBindings.findChildViewById(rootView, id);
      if (labelBestScore == null) {
        break missingId;
      }

      id = R.id.label_games_played;
      TextView labelGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (labelGamesPlayed == null) {
        break missingId;
      }

      id = R.id.label_perfect_games;
      TextView labelPerfectGames = ViewBindings.findChildViewById(rootView, id);
      if (labelPerfectGames == null) {
        break missingId;
      }

      // The ten level lookups also run alphabetically by difficulty, score before time within each
      // level.
      id = R.id.level_easy_best_score;
      TextView levelEasyBestScore = ViewBindings.findChildViewById(rootView, id);
      if (levelEasyBestScore == null) {
        break missingId;
      }

      id = R.id.level_easy_best_time;
      TextView levelEasyBestTime = ViewBindings.findChildViewById(rootView, id);
      if (levelEasyBestTime == null) {
        break missingId;
      }

      id = R.id.level_hard_best_score;
      TextView levelHardBestScore = ViewBindings.findChildViewById(rootView, id);
      if (levelHardBestScore == null) {
        break missingId;
      }

      id = R.id.level_hard_best_time;
      TextView levelHardBestTime = ViewBindings.findChildViewById(rootView, id);
      if (levelHardBestTime == null) {
        break missingId;
      }

      id = R.id.level_insane_best_score;
      TextView levelInsaneBestScore = ViewBindings.findChildViewById(rootView, id);
      if (levelInsaneBestScore == null) {
        break missingId;
      }

      id = R.id.level_insane_best_time;
      TextView levelInsaneBestTime = ViewBindings.findChildViewById(rootView, id);
      if (levelInsaneBestTime == null) {
        break missingId;
      }

      id = R.id.level_medium_best_score;
      TextView levelMediumBestScore = ViewBindings.findChildViewById(rootView, id);
      if (levelMediumBestScore == null) {
        break missingId;
      }

      id = R.id.level_medium_best_time;
      TextView levelMediumBestTime = ViewBindings.findChildViewById(rootView, id);
      if (levelMediumBestTime == null) {
        break missingId;
      }

      id = R.id.level_very_hard_best_score;
      TextView levelVeryHardBestScore = ViewBindings.findChildViewById(rootView, id);
      if (levelVeryHardBestScore == null) {
        break missingId;
      }

      id = R.id.level_very_hard_best_time;
      TextView levelVeryHardBestTime = ViewBindings.findChildViewById(rootView, id);
      if (levelVeryHardBestTime == null) {
        break missingId;
      }

      id = R.id.upper_section;
      GridLayout upperSection = ViewBindings.findChildViewById(rootView, id);
      if (upperSection == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root cast is the last check that
      // can fail.
      return new MenuHighscoresCopybookBinding((ConstraintLayout) rootView, frameLayoutEasy,
          frameLayoutHard, frameLayoutInsane, frameLayoutMedium, frameLayoutVeryHard,
          headerHighscores, labelBestScore, labelGamesPlayed, labelPerfectGames, levelEasyBestScore,
          levelEasyBestTime, levelHardBestScore, levelHardBestTime, levelInsaneBestScore,
          levelInsaneBestTime, levelMediumBestScore, levelMediumBestTime, levelVeryHardBestScore,
          levelVeryHardBestTime, upperSection);
    }
    // For example, if level_medium_best_time is missing, fifteen lookups succeed first, and the
    // message ends with its resource name of the form package:id/level_medium_best_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
