// Stand-in for the com.soltebex ad SDK (not available here): the native ad object handed to the app; images are not fetched here.
package com.soltebex;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.util.MNGDisplayType;
import com.soltebex.util.MNGPriceType;

public class MNGNativeObject {

    private String mTitle;
    private String mSocialContext;
    private String mBody;
    private String mCallToAction;
    private String mAdIconUrl;
    private String mPriceText;
    private String mAdCoverImageUrl;
    private double mStarRating;
    private MNGPriceType mPriceType;
    private Bitmap mBadge;
    private boolean mUseDefaultBadge = true;
    private MNGDisplayType mDisplayType;

    public MNGNativeObject(Context context, MNGNativeObjectListener listener) {
    }

    /**
     * The default "Ad" badge.
     */
    public static View getBadge(Context context) {
        TextView badge = new TextView(context);
        badge.setText("Ad");
        return badge;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setSocialContext(String socialContext) {
        mSocialContext = socialContext;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setCallToAction(String callToAction) {
        mCallToAction = callToAction;
    }

    public String getAdIconUrl() {
        return mAdIconUrl;
    }

    public void setAdIconUrl(String adIconUrl) {
        mAdIconUrl = adIconUrl;
    }

    public void setPriceText(String priceText) {
        mPriceText = priceText;
    }

    public void setAdCoverImageUrl(String adCoverImageUrl) {
        mAdCoverImageUrl = adCoverImageUrl;
    }

    public void setStarRating(double starRating) {
        mStarRating = starRating;
    }

    public void setPriceType(MNGPriceType priceType) {
        mPriceType = priceType;
    }

    public void setBadge(Bitmap badge) {
        mBadge = badge;
    }

    public void setUseDefaultBadge(boolean useDefaultBadge) {
        mUseDefaultBadge = useDefaultBadge;
    }

    public void setDisplayType(MNGDisplayType displayType) {
        mDisplayType = displayType;
    }

    public void displayIcon(ImageView imageView, String url) {
    }

    public void displayIconEmpty(ImageView imageView) {
        imageView.setImageDrawable(null);
    }

    public void destroy() {
        mBadge = null;
    }
}
