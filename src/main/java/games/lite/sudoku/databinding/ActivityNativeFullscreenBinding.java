/*
 * Binds the activity_native_fullscreen layout: a FrameLayout root that is also exposed as
 * logoLayout, plus two required children, a close image and a native ad container. inflate creates
 * the tree unattached, adds it to the parent when asked, and defers to bind. bind looks the
 * children up by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityNativeFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private ActivityNativeFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull FrameLayout logoLayout,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.logoLayout = logoLayout;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; adding it is done explicitly afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_native_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before the ad container, so when both are absent the error names
      // close_image_view.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // No lookup: logoLayout is the root view itself, so logoLayout and getRoot() return the same
      // object and this step can never break out.
      FrameLayout logoLayout = (FrameLayout) rootView;

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for the rootView field; both casts fail the
      // same way for a root of another type.
      return new ActivityNativeFullscreenBinding((FrameLayout) rootView, closeImageView, logoLayout,
          nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
