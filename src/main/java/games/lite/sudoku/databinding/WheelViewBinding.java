/*
 * Inflates the wheel layout and wraps it in a holder that exposes its root FrameLayout and one
 * ImageView. Both inflate overloads pass the new tree to bind, which looks up image_wheel and
 * returns the holder, or throws naming the id if the view is absent.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageWheel;

  private WheelViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageWheel) {
    this.rootView = rootView;
    this.imageWheel = imageWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is handled by the flag below. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup result breaks to the throw below, with id still set to R.id.image_wheel.
    missingId: {
      id = R.id.image_wheel;
      ImageView imageWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageWheel == null) {
        break missingId;
      }

      // Unlike the other layouts, this root is cast to FrameLayout, so a root of any other type
      // fails here with ClassCastException.
      return new WheelViewBinding((FrameLayout) rootView, imageWheel);
    }
    // The id is reported by its full package:type/entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
