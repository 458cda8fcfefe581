/*
 * Binds the menu_about_steampunk layout to four typed fields: two images, a version label and a
 * web view. Callers either create the views with one of the inflate overloads or call bind on
 * views already present. The top of the tree is reached through getRoot.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class MenuAboutSteampunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameTitle;

  @NonNull
  public final ImageView liteGamesLogo;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final WebView webview;

  private MenuAboutSteampunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameTitle, @NonNull ImageView liteGamesLogo,
      @NonNull TextView textVersion, @NonNull WebView webview) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.liteGamesLogo = liteGamesLogo;
    this.textVersion = textVersion;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAboutSteampunkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAboutSteampunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout parameters. Adding the root to
    // it happens below, and only on request.
    View root = inflater.inflate(R.layout.menu_about_steampunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAboutSteampunkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.game_title;
      // findChildViewById searches the children of rootView and their subtrees. It returns null
      // when rootView is not a ViewGroup or when no descendant has the id.
      ImageView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.lite_games_logo;
      ImageView liteGamesLogo = ViewBindings.findChildViewById(rootView, id);
      if (liteGamesLogo == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new MenuAboutSteampunkBinding((ConstraintLayout) rootView, gameTitle, liteGamesLogo,
          textVersion, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The check order decides which single id is named when several are missing: game_title is
    // checked before lite_games_logo, and so on down to webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
