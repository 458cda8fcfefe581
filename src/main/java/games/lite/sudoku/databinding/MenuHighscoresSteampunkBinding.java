/*
 * Holds typed references to the views of the menu_highscores_steampunk layout so callers reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind, and callers can also call bind directly on a root that is already inflated. bind
 * resolves every required child by id and only then calls the private constructor. All references
 * are final and set once, so a binding never changes after it is built. If any child id is absent,
 * bind throws rather than return a partly filled binding.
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

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The view
 * fields are public but final, so callers can read them and never reassign them.
 */
public final class MenuHighscoresSteampunkBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the inflated root to that type before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One frame layout per difficulty, easy through insane. Each reference is non-null because bind
   * refuses to construct the binding when any of them is missing.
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

  @NonNull
  public final ImageView headerHighscores;

  @NonNull
  public final TextView labelBestScore;

  @NonNull
  public final TextView labelGamesPlayed;

  @NonNull
  public final TextView labelPerfectGames;

  /**
   * These ten fields pair a best-score view with a best-time view for each of the five
   * difficulties, for example levelEasyBestScore with levelEasyBestTime. This class only holds
   * them and sets no text.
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

  @NonNull
  public final GridLayout upperSection;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the references without further checks.
   */
  private MenuHighscoresSteampunkBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root stored at construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MenuHighscoresSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build layout parameters for the root, and
   * attach is always false there. Attaching is done by addView when attachToParent is true, which
   * therefore needs a non-null parent. bind runs after any attach, on the same root.
   */
  @NonNull
  public static MenuHighscoresSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_highscores_steampunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty child views in a fixed order. rootView must be a ConstraintLayout, because the
   * cast before construction throws ClassCastException otherwise.
   */
  @NonNull
  public static MenuHighscoresSteampunkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first one
      // reached. For example, it reports frame_layout_easy even if upper_section is missing too.
      id = R.id.frame_layout_easy;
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

      // Reached only when all twenty lookups returned a view. The cast sits after the lookups, so
      // a wrong root type is reported only once every child was found.
      return new MenuHighscoresSteampunkBinding((ConstraintLayout) rootView, frameLayoutEasy,
          frameLayoutHard, frameLayoutInsane, frameLayoutMedium, frameLayoutVeryHard,
          headerHighscores, labelBestScore, labelGamesPlayed, labelPerfectGames, levelEasyBestScore,
          levelEasyBestTime, levelHardBestScore, levelHardBestTime, levelInsaneBestScore,
          levelInsaneBestTime, levelMediumBestScore, levelMediumBestTime, levelVeryHardBestScore,
          levelVeryHardBestTime, upperSection);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message shows the id as declared rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means any binding bind returns holds
    // every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
