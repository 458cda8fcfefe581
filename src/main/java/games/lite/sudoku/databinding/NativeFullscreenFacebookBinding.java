/*
 * Binds the native_fullscreen_facebook layout in the same way as the plain native fullscreen
 * binding, except that the two picture slots are MediaView from the Facebook ads library instead
 * of ImageView. A LinearLayout root and six children are exposed as final fields. Instances come
 * from inflate, which inflates the layout and then calls bind, or from bind called directly on an
 * inflated root. bind fails fast on the first missing id, so any binding it returns has every
 * field set.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;

import games.lite.sudoku.R;

public final class NativeFullscreenFacebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button CTAView;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final MediaView iconView;

  @NonNull
  public final MediaView mainImageView;

  @NonNull
  public final FrameLayout nativeBannerUpperRightCorner;

  @NonNull
  public final TextView titleView;

  private NativeFullscreenFacebookBinding(@NonNull LinearLayout rootView, @NonNull Button CTAView,
      @NonNull TextView adDescriptionView, @NonNull MediaView iconView,
      @NonNull MediaView mainImageView, @NonNull FrameLayout nativeBannerUpperRightCorner,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.CTAView = CTAView;
    this.adDescriptionView = adDescriptionView;
    this.iconView = iconView;
    this.mainImageView = mainImageView;
    this.nativeBannerUpperRightCorner = nativeBannerUpperRightCorner;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFullscreenFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFullscreenFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control, while still letting the parent shape the root's layout parameters. A null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.native_fullscreen_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFullscreenFacebookBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.CTA_view;
      Button CTAView = ViewBindings.findChildViewById(rootView, id);
      if (CTAView == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.iconView;
      // The assignment to MediaView casts the found view. If the layout puts the iconView id on
      // another view class, this line throws ClassCastException instead of returning null.
      MediaView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      MediaView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.nativeBannerUpperRightCorner;
      FrameLayout nativeBannerUpperRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerUpperRightCorner == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast to LinearLayout depends on the
      // layout's root having that type.
      return new NativeFullscreenFacebookBinding((LinearLayout) rootView, CTAView, adDescriptionView,
          iconView, mainImageView, nativeBannerUpperRightCorner, titleView);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.mainImageView when the fourth lookup misses, and that id's resource name becomes the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
