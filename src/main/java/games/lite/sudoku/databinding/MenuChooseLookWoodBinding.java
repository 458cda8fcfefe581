/*
 * Binds the menu_choose_look_wood layout and gives callers the header image, the arrow image and
 * the WheelView as non-null fields. The inflate overloads create the views and delegate to bind.
 * bind checks header_choose_look, image_arrow and wheel_view, in that order.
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
import games.lite.uicomponents.WheelView;

public final class MenuChooseLookWoodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast rather than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerChooseLook;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final WheelView wheelView;

  private MenuChooseLookWoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerChooseLook, @NonNull ImageView imageArrow,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.headerChooseLook = headerChooseLook;
    this.imageArrow = imageArrow;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChooseLookWoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChooseLookWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_choose_look_wood, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root is already in the parent when bind runs. With a null
      // parent, a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChooseLookWoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.header_choose_look;
      // A null from findChildViewById means either that no view with this id exists below rootView
      // or that rootView is not a ViewGroup.
      ImageView headerChooseLook = ViewBindings.findChildViewById(rootView, id);
      if (headerChooseLook == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only with all three views found. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new MenuChooseLookWoodBinding((ConstraintLayout) rootView, headerChooseLook, imageArrow,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
