/*
 * Wraps a native ad from an ad placement in a full-screen layout hosted by this FrameLayout. The
 * constructor and reuse both run fill. It counts an ad space and asks the placement for an ad. It
 * then picks one of three layouts by the ad's network, fills the title, icon, image, body and
 * call-to-action, and attaches the ad to those views. clear detaches the current ad and removes
 * all child views. The nativeAd field is the state that fill sets and clear reads.
 */
package games.lite.sudoku.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.intentsoftware.addapptr.AdNetwork;
import com.intentsoftware.addapptr.NativeAdPlacement;
import com.intentsoftware.addapptr.ad.NativeAdData;
import com.intentsoftware.addapptr.internal.ad.NativeAd;
import com.intentsoftware.addapptr.internal.module.Utils;

import games.lite.sudoku.R;

public class NativeAdView extends FrameLayout {
    private final Activity activity;

    /**
     * clear must run before fill; otherwise the previous ad stays attached and its view stays as a
     * child next to the new one.
     */
    public void reuse() {
        clear();
        fill();
    }
    /**
     * Ad currently attached to the inflated layout; null after clear or when the placement had no
     * ad to give.
     */
    private NativeAdData nativeAd;
    private final NativeAdPlacement placement;
    /**
     * Applied only when an ad is present; the "No ad available!" placeholder is added with default
     * layout params.
     */
    private final ViewGroup.LayoutParams layoutParams;

    public NativeAdView(Activity context, NativeAdPlacement placement, ViewGroup.LayoutParams layoutParams) {
        super(context);
        this.placement = placement;
        this.layoutParams = layoutParams;
        this.activity = context;
        fill();
    }

    private void fill() {
        // Runs on every fill, including fills that end up with no ad.
        placement.countAdSpace();

        nativeAd = placement.getNativeAd();

        ViewGroup adView;
        TextView titleView = null;
        View iconView = null;
        View mainImageView = null;
        TextView descriptionView = null;
        Button ctaView = null;

        // ADMOB, DFP and DFPDIRECT ads share the Google layout, where the Google NativeAdView is
        // told which child view plays each role.
        if (nativeAd != null && (nativeAd.getNetwork() == AdNetwork.ADMOB || null != nativeAd && nativeAd.getNetwork() == AdNetwork.DFP || null != nativeAd && nativeAd.getNetwork() == AdNetwork.DFPDIRECT)) {
            // Inflated with a null parent so it can be added to this view later with the caller's
            // layout params.
            adView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_fullscreen_admob, null);

            com.google.android.gms.ads.nativead.NativeAdView admobAdView = (com.google.android.gms.ads.nativead.NativeAdView) adView;

            MediaView mediaView = adView.findViewById(R.id.mediaView);
            // This branch shows media through MediaView, so mainImageView stays null and no image
            // URL is loaded into it below.
            admobAdView.setMediaView(mediaView);

            titleView = adView.findViewById(R.id.titleView);

            iconView = adView.findViewById(R.id.iconView);

            descriptionView = adView.findViewById(R.id.adDescriptionView);

            ctaView = adView.findViewById(R.id.CTA_view);

            RatingBar star_rating = adView.findViewById(R.id.ad_stars);
            TextView advertiserView = adView.findViewById(R.id.ad_advertiser);

            admobAdView.setAdvertiserView(advertiserView);
            admobAdView.setStarRatingView(star_rating);

            admobAdView.setCallToActionView(ctaView);

            admobAdView.setBodyView(descriptionView);
            admobAdView.setHeadlineView(titleView);

            admobAdView.setIconView(iconView);

            NativeAd.NativeAdRating rating = this.nativeAd.getRating();
            String advertiser = this.nativeAd.getAdvertiser();

            // A rating takes priority over the advertiser name, for example a rating of 4.5 shows
            // 4.5 stars and hides the advertiser. If both are null, the container holding both
            // views is hidden.
            if (rating != null) {
                star_rating.setRating((float) rating.getValue());
                star_rating.setVisibility(View.VISIBLE);
                advertiserView.setVisibility(View.GONE);
            } else if (advertiser != null) {
                advertiserView.setText(advertiser);
                star_rating.setVisibility(View.GONE);
                advertiserView.setVisibility(View.VISIBLE);
            } else {
                adView.findViewById(R.id.custom_view_stars_or_advertiser).setVisibility(View.GONE);
            }
        } else if (null != nativeAd && nativeAd.getNetwork() == AdNetwork.FACEBOOK) {
            adView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.native_fullscreen_facebook, null);

            mainImageView = adView.findViewById(R.id.mainImageView);

            titleView = adView.findViewById(R.id.titleView);

            iconView = adView.findViewById(R.id.iconView);

            descriptionView = adView.findViewById(R.id.adDescriptionView);

            ctaView = adView.findViewById(R.id.CTA_view);
        } else {
            adView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.native_fullscreen, null);

            mainImageView = adView.findViewById(R.id.mainImageView);

            titleView = adView.findViewById(R.id.titleView);

            iconView = adView.findViewById(R.id.iconView);

            descriptionView = adView.findViewById(R.id.adDescriptionView);

            ctaView = adView.findViewById(R.id.CTA_view);
        }

        // With no ad, only the title is set and the method returns before touching the other
        // views. nativeAd stays null, so a later clear only removes views.
        if (nativeAd == null) {
            titleView.setText("No ad available!");
            this.addView(adView);
            return;
        }

        titleView.setText(nativeAd.getTitle());

        String iconUrl = nativeAd.getIconUrl();

        // The instanceof test also fails when findViewById found no such view, which skips loading
        // for a null iconView.
        if (iconView instanceof ImageView && iconUrl != null) {
            Utils.loadBitmapForView(iconUrl, (ImageView) iconView);
        }

        String imageUrl = nativeAd.getImageUrl();

        if (mainImageView instanceof ImageView && imageUrl != null) {
            Utils.loadBitmapForView(imageUrl, (ImageView) mainImageView);
        }

        descriptionView.setText(nativeAd.getDescription());

        ctaView.setText(nativeAd.getCallToAction());

        // Not every layout contains this container. When it exists, it holds the branding logo, or
        // it is hidden if the ad has none.
        FrameLayout nativeBannerUpperRightCorner = adView.findViewById(R.id.nativeBannerUpperRightCorner);

        if (null != nativeBannerUpperRightCorner) {
            if (nativeAd.getBrandingLogo() != null) {
                nativeBannerUpperRightCorner.addView(nativeAd.getBrandingLogo());
            } else {
                nativeBannerUpperRightCorner.setVisibility(View.GONE);
            }
        }

        this.addView(adView, layoutParams);

        // Runs last, after every view is filled and added to this view; clear reverses it with
        // detachFromLayout.
        nativeAd.attachToLayout(adView, mainImageView, iconView, ctaView);
    }

    /**
     * After a fill with no ad only the placeholder view is removed.
     */
    public void clear() {
        if (nativeAd != null) {
            nativeAd.detachFromLayout();
            // Nulling the field makes a second clear skip detaching and only remove views.
            nativeAd = null;
        }
        removeAllViews();
    }

}
