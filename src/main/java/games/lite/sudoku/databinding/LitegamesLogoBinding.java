/*
 * Binds the litegames_logo layout, which has a FrameLayout root and one logo image. The root is
 * exposed a second time as logoLayout, and the image is found by id. Both inflate overloads finish
 * in bind, which throws only when image_logo is absent.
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

public final class LitegamesLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  /**
   * The same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final FrameLayout logoLayout;

  private LitegamesLogoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLogo,
      @NonNull FrameLayout logoLayout) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.logoLayout = logoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitegamesLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitegamesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done separately so bind receives
    // the logo root.
    View root = inflater.inflate(R.layout.litegames_logo, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitegamesLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the view it is
      // given, so it could not find the root by its own id. No null check is needed because
      // rootView is non-null.
      FrameLayout logoLayout = (FrameLayout) rootView;

      return new LitegamesLogoBinding((FrameLayout) rootView, imageLogo, logoLayout);
    }
    // image_logo is the only id ever assigned, so reaching this line always means that view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
