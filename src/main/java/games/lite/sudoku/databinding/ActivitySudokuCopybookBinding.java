/*
 * Binds the activity_sudoku_copybook layout, a FrameLayout root holding a game view and a menu
 * view of the copybook controller classes. inflate builds the tree unattached, optionally adds it
 * to the given parent and then calls bind. bind finds both children by id, game view first, and on
 * the first one that is missing throws a NullPointerException carrying its resource name.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.viewControllers.GameViewControllerCopybook;
import games.lite.viewControllers.MenuViewControllerCopybook;

public final class ActivitySudokuCopybookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; kept as a separate field because the root carries its own id in the
   * layout.
   */
  @NonNull
  public final FrameLayout activityMainLayout;

  @NonNull
  public final GameViewControllerCopybook gameView;

  @NonNull
  public final MenuViewControllerCopybook menuView;

  private ActivitySudokuCopybookBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMainLayout, @NonNull GameViewControllerCopybook gameView,
      @NonNull MenuViewControllerCopybook menuView) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.gameView = gameView;
    this.menuView = menuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySudokuCopybookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySudokuCopybookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is added to the parent at most once, by the explicit
    // addView below; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sudoku_copybook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySudokuCopybookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as activityMainLayout, so it needs no lookup and cannot be the
      // missing id.
      FrameLayout activityMainLayout = (FrameLayout) rootView;

      id = R.id.game_view;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException on assignment instead of returning null.
      GameViewControllerCopybook gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.menu_view;
      MenuViewControllerCopybook menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      return new ActivitySudokuCopybookBinding((FrameLayout) rootView, activityMainLayout, gameView,
          menuView);
    }
    // id still holds game_view or menu_view, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
