/*
 * Gives typed access to the views of the native_fullscreen layout: a LinearLayout root plus a
 * button, two text views, two image views and a frame layout, each held in a final field. The
 * constructor is private, so instances come only from the static methods. Both inflate overloads
 * inflate the layout and pass the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up every child before constructing, so a binding it returns has all six
 * fields set.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class NativeFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button CTAView;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final FrameLayout nativeBannerUpperRightCorner;

  @NonNull
  public final TextView titleView;

  private NativeFullscreenBinding(@NonNull LinearLayout rootView, @NonNull Button CTAView,
      @NonNull TextView adDescriptionView, @NonNull ImageView iconView,
      @NonNull ImageView mainImageView, @NonNull FrameLayout nativeBannerUpperRightCorner,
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
    // Declared to return LinearLayout instead of the View that ViewBinding asks for, so callers
    // can use the root's LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static NativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent is passed only so the root's layout
    // parameters can be built for it, and attaching happens on the next line. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.native_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFullscreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.CTA_view;
      // Lookups run in a fixed order and stop at the first miss. If both adDescriptionView and
      // titleView are absent, only adDescriptionView is named in the error.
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
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has passed.
      return new NativeFullscreenBinding((LinearLayout) rootView, CTAView, adDescriptionView,
          iconView, mainImageView, nativeBannerUpperRightCorner, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
