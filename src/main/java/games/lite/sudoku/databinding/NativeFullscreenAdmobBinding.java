/*
 * Binds the views of a native ad layout whose root is a NativeAdView: a button, text fields, a
 * rating bar, an icon, a media view and one nested layout. inflate creates the view tree and bind
 * resolves every child by id, throwing on the first one absent, so a returned binding holds all
 * eight views.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import games.lite.sudoku.R;

/**
 * Fields are public final and set once, so callers read the ad views straight from the binding.
 */
public final class NativeFullscreenAdmobBinding implements ViewBinding {
  /**
   * The layout's root element must be a NativeAdView, since bind casts the given root to that
   * class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button CTAView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout customViewStarsOrAdvertiser;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  private NativeFullscreenAdmobBinding(@NonNull NativeAdView rootView, @NonNull Button CTAView,
      @NonNull TextView adAdvertiser, @NonNull TextView adDescriptionView,
      @NonNull RatingBar adStars, @NonNull ConstraintLayout customViewStarsOrAdvertiser,
      @NonNull ImageView iconView, @NonNull MediaView mediaView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.CTAView = CTAView;
    this.adAdvertiser = adAdvertiser;
    this.adDescriptionView = adDescriptionView;
    this.adStars = adStars;
    this.customViewStarsOrAdvertiser = customViewStarsOrAdvertiser;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFullscreenAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params to the inflater; attaching happens later through addView
   * and needs a non-null parent.
   */
  @NonNull
  public static NativeFullscreenAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_fullscreen_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if both ad_stars and titleView are absent, the exception names
   * ad_stars.
   */
  @NonNull
  public static NativeFullscreenAdmobBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CTA_view;
      // The lookup result is cast to Button on assignment; a view of another class under this id
      // throws ClassCastException.
      Button CTAView = ViewBindings.findChildViewById(rootView, id);
      if (CTAView == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.custom_view_stars_or_advertiser;
      ConstraintLayout customViewStarsOrAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (customViewStarsOrAdvertiser == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // Must be the ads library's MediaView or a subclass, or the cast on assignment fails.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Cast of the root happens only after all eight lookups succeed.
      return new NativeFullscreenAdmobBinding((NativeAdView) rootView, CTAView, adAdvertiser,
          adDescriptionView, adStars, customViewStarsOrAdvertiser, iconView, mediaView, titleView);
    }
    // Reached only by a break, with id naming the missing view; the thrown message carries that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
