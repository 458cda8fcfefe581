/*
 * Holds one parsed ad-server answer: creative content and URLs, display timing, native-ad text,
 * video and VAST data, tracking URLs and viewability settings. Setters normalise input as it
 * arrives. Delays are scaled by MNGConstants.CONV_MILL_SECONDE, and null strings or JSON arrays
 * often become empty values. Several URLs pass through MNGUtils.replaceMacros with the ad id,
 * click URL and publisher id already stored, so those three should be set before the
 * macro-expanding setters. The three call methods send tracking URLs through MNGUtils.callUrl;
 * impression and click lists are emptied after sending. The object travels as a Parcelable,
 * written and read field by field in one fixed order.
 */
package com.soltebex.sdk.perf.request;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.global.MNGConstants;
import com.soltebex.sdk.appsfire.global.AppsfireConstants;
import com.soltebex.sdk.appsfire.util.LocalizationUtils;
import com.soltebex.sdk.perf.bidding.BluestackBiddingResponse;
import com.soltebex.sdk.perf.util.AdFormat;
import com.soltebex.sdk.perf.util.AdPosition;
import com.soltebex.sdk.perf.util.AdType;
import com.soltebex.sdk.perf.util.ClickType;
import com.soltebex.sdk.perf.util.MNGUtils;
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration;
import com.soltebex.sdk.perf.video.util.MNGVideoSettings;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.MAdvertiseViewabilitySettings;
import com.soltebex.util.MNGDebugLog;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Instances are mutable and filled by setters after construction; only the three tracking-call
 * methods are synchronized, and they share this object's monitor.
 */
public class MNGRequestAdResponse implements Parcelable {

    private String mContentUrl = "";
    /**
     * Packed ARGB colour from setBackground; 0 is fully transparent and is also the value after a
     * parse failure.
     */
    private int mBackground = 0;
    private String mTemplate = "";
    private AdFormat mFormat;
    private ClickType mClicktype;
    private String mUrlClick;
    /**
     * Stored already scaled by MNGConstants.CONV_MILL_SECONDE, as are the close delay and duration
     * below.
     */
    private int mRefresh;
    private String mContent = "";
    private int mAdId;
    private int mAutoclose;
    private AdType mType;
    /**
     * Null until setUrlImpressions runs; replaced by an empty array once callAdImpressionUrl has
     * sent them.
     */
    private String[] mUrlImpressions;

    private String[] mScriptImpressions;
    private String[] mClickTrackers;
    /**
     * Defaults to TOPRIGHT for objects built from a request builder, but a parcel that carried
     * null restores null here.
     */
    private AdPosition mClosePosition = AdPosition.TOPRIGHT;
    private int mCloseAppearanceDelay;
    private int mDuration;
    private boolean mMraid;
    /**
     * Supplied by the builder constructor and carried through the parcel; the macro-expanding
     * setters take their own builder argument rather than reading this field.
     */
    private MNGRequestBuilder mMNGRequestBuilder;
    private String mTitle;
    private String mDescription;
    private String mCategory;
    private String mPrice;
    private String mCTAText;
    private String mIconURL;
    private String[] mScreenshotURLs;
    private int mRatingCount;
    private double mAverageUserRating;
    private String mPublisherId = "";

    private String [] mVideoURLs;
    private int mAutoplay;

    /**
     * Checked by setContent: when true, content is stored unchanged instead of going through macro
     * replacement, so setVast must be called before setContent.
     */
    private boolean mVast = false;

    private MNGVastConfiguration mVastConfig;

    private String mAdChoiceImageUrl;
    private String mAdChoiceUrl;
    private AdPosition mAdChoicePosition = AdPosition.TOPRIGHT;
    private int mPreferredHeight;
    private int mPreferredWidth;

    private boolean mIsVpaid = false;
    private String mBaseUrl;
    private String [] mVastUrls;

    private MNGVideoSettings mVideoSettings;

    private String mCloseImageUrl;

    private String mOMScriptUrl;
    private String mOMScript;

    private String mHtmlContent;

    private String mOMVendorKey;
    private String mOMVerificationParams;
    private String mOMVerificationScriptURL;
    
    private MAdvertiseViewabilitySettings mViewabilitySettings;
    private String mViewabilityUrl;

    /**
     * Plain stored value with no unit conversion, unlike the delay fields.
     */
    private int mMaxViewabilityTime = 0;

    private BluestackBiddingResponse mBluestackBiddingResponse;

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MNGRequestAdResponse> CREATOR = new Parcelable.Creator<MNGRequestAdResponse>() {
        @Override
        public MNGRequestAdResponse createFromParcel(Parcel in) {
            return new MNGRequestAdResponse(in);
        }

        @Override
        public MNGRequestAdResponse[] newArray(int size) {
            return new MNGRequestAdResponse[size];
        }
    };
    private static final String TAG = MNGRequestAdResponse.class.getSimpleName();

    
    /**
     * Leaves every other field at its declared default: empty strings for content URL, template,
     * content and publisher id, TOPRIGHT positions, and null for most other references.
     */
    public MNGRequestAdResponse(MNGRequestBuilder pMNGRequestBuilder) {
        mMNGRequestBuilder = pMNGRequestBuilder;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the object.
     */
    public MNGRequestAdResponse(Parcel in) {
        mContentUrl = in.readString();
        mBackground = in.readInt();
        int tmpFormat = in.readInt();
        // Enums travel as ordinals with -1 meaning null, so a written 2 becomes values()[2];
        // reordering an enum's constants changes what a stored ordinal maps to.
        mFormat = tmpFormat == -1 ? null : AdFormat.values()[tmpFormat];
        int tmpClicktype = in.readInt();
        mClicktype = tmpClicktype == -1 ? null : ClickType.values()[tmpClicktype];
        mUrlClick = in.readString();
        mRefresh = in.readInt();
        mContent = in.readString();
        mAdId = in.readInt();
        mAutoclose = in.readInt();
        int tmpType = in.readInt();
        mType = tmpType == -1 ? null : AdType.values()[tmpType];
        mUrlImpressions = in.createStringArray();
        int tmpClosePosition = in.readInt();
        mClosePosition = tmpClosePosition == -1 ? null : AdPosition.values()[tmpClosePosition];
        mCloseAppearanceDelay = in.readInt();
        mDuration = in.readInt();
        // Booleans travel as one byte, where any non-zero value reads as true.
        mMraid = in.readByte() != 0;
        mMNGRequestBuilder = in.readParcelable(MNGRequestBuilder.class.getClassLoader());
        mTitle = in.readString();
        mDescription = in.readString();
        mCategory = in.readString();
        mPrice = in.readString();
        mCTAText = in.readString();
        mIconURL = in.readString();
        mScreenshotURLs = in.createStringArray();
        mVideoURLs = in.createStringArray();
        mAutoplay = in.readInt();
        mRatingCount = in.readInt();
        mAverageUserRating = in.readDouble();
        mPublisherId = in.readString();
        mVast = in.readByte() != 0;
        mVastConfig = in.readParcelable(MNGRequestBuilder.class.getClassLoader());
        mAdChoiceImageUrl = in.readString();
        mAdChoiceUrl = in.readString();
        mIsVpaid = in.readByte() != 0;
        mScriptImpressions = in.createStringArray();
        mClickTrackers = in.createStringArray();
        int tmpAdChoicePosition = in.readInt();
        mAdChoicePosition = tmpAdChoicePosition == -1 ? null : AdPosition.values()[tmpAdChoicePosition];
        mVideoSettings = in.readParcelable(MNGVideoSettings.class.getClassLoader());
        mPreferredHeight =  in.readInt();
        mPreferredWidth = in.readInt();
        mBaseUrl = in.readString();
        mVastUrls = in.createStringArray();
        mCloseImageUrl = in.readString();
        mOMScriptUrl = in.readString();
        mOMScript = in.readString();
        mHtmlContent = in.readString();
        mOMVendorKey = in.readString();
        mOMVerificationParams = in.readString();
        mOMVerificationScriptURL = in.readString();
        mViewabilitySettings = in.readParcelable(MAdvertiseViewabilitySettings.class.getClassLoader());
        mViewabilityUrl = in.readString();
        mMaxViewabilityTime = in.readInt();
        mTemplate = in.readString();
        // Last field in the stream; new fields must be appended here and at the end of
        // writeToParcel at matching positions.
        mBluestackBiddingResponse = in.readParcelable(BluestackBiddingResponse.class.getClassLoader());
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    /**
     * Macro input is the ad id, click URL and publisher id stored at this moment, together with
     * the builder passed in, so those fields should be set first.
     */
    public void setContentUrl(String pContentUrl, MNGRequestBuilder pMNGRequestBuilder) {
        mContentUrl = MNGUtils.replaceMacros(pContentUrl, mAdId, mUrlClick, pMNGRequestBuilder, mPublisherId);
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * Zero or negative input is ignored and keeps the previous value; a positive number of seconds
     * is stored multiplied by MNGConstants.CONV_MILL_SECONDE.
     */
    public void setDuration(int duration) {
        if(duration > 0) {
            mDuration = duration * MNGConstants.CONV_MILL_SECONDE;
        }
    }

    public boolean isMraid() {
        return mMraid;
    }

    public void setMraid(boolean mraid) {
        this.mMraid = mraid;
    }

    public int getBackground() {
        return mBackground;
    }

    /**
     * Null or blank text leaves the colour unchanged. Text without a leading '#' gets one, so
     * "FF0000" is parsed as "#FF0000", giving opaque red, 0xFFFF0000. Text that Color.parseColor
     * rejects, such as "zz", resets the colour to 0.
     */
    public void setBackground(String colorText) {
        if(colorText != null && !colorText.trim().isEmpty()) {
            String colorTextToParse = colorText;
            if (!colorText.startsWith("#")) {
                colorTextToParse = "#" + colorText;
            }
            try {
                mBackground = Color.parseColor(colorTextToParse);
            } catch (IllegalArgumentException ile) {
                mBackground = 0;
            }

        }
    }

    public String getTemplate() {
        return mTemplate;
    }

    public void setTemplate(String pTemplate) {
        mTemplate = pTemplate;
    }

    public AdFormat getFormat() {
        return mFormat;
    }

    public void setFormat(AdFormat pFormat) {
        mFormat = pFormat;
    }

    public ClickType getClicktype() {
        return mClicktype;
    }

    public void setClicktype(ClickType pClicktype) {
        mClicktype = pClicktype;
    }

    public String getUrlClick() {
        return mUrlClick;
    }

    /**
     * The macro step receives the click URL held before this call, which is null on the first call
     * for a new object, and its result replaces that value.
     */
    public void setUrlClick(String pUrlClick, MNGRequestBuilder pMNGRequestBuilder) {

        mUrlClick = MNGUtils.replaceMacros(pUrlClick, mAdId, mUrlClick, pMNGRequestBuilder, mPublisherId);
    }

    public int getRefresh() {
        return mRefresh;
    }

    /**
     * Unlike setDuration, there is no positive check, so 0 stays 0 and negative values are scaled
     * as well.
     */
    public void setRefresh(int pRefresh) {
        mRefresh = pRefresh * MNGConstants.CONV_MILL_SECONDE;
    }

    public MNGRequestBuilder getRequestBuilder() {
        return mMNGRequestBuilder;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Non-VAST content gets macro replacement with the current ad id, click URL and publisher id;
     * VAST content is kept verbatim.
     */
    public void setContent(String pContent, MNGRequestBuilder pMNGRequestBuilder) {
        if(!mVast) {
            mContent = MNGUtils.replaceMacros(pContent, mAdId, mUrlClick, pMNGRequestBuilder, mPublisherId);
        }
        else {
            mContent = pContent;
        }
    }

    public int getAdId() {
        return mAdId;
    }

    public void setAdId(int pAdId) {
        mAdId = pAdId;
    }

    public int getAutoclose() {
        return mAutoclose;
    }

    public void setAutoclose(int pAutoclose) {
        mAutoclose = pAutoclose;
    }

    public AdType getType() {
        return mType;
    }

    public void setType(AdType pType) {
        mType = pType;
    }

    public String[] getUrlImpressions() {
        return mUrlImpressions;
    }

    /**
     * Null input gives an empty array, so the later send loop has nothing to do. Otherwise each
     * entry is read with optString using an empty-string fallback, then macro-expanded. The ad id,
     * click URL and publisher id must already be set to take part.
     */
    public void setUrlImpressions(JSONArray pUrlImpressions, MNGRequestBuilder pMNGRequestBuilder) {
        if (pUrlImpressions == null) {
            mUrlImpressions = new String[0];
        } else {

            mUrlImpressions = new String[pUrlImpressions.length()];
            for (int i = 0 ; i < pUrlImpressions.length() ; i++) {
                mUrlImpressions[i] = MNGUtils.replaceMacros(pUrlImpressions.optString(i, ""), mAdId, mUrlClick, pMNGRequestBuilder, mPublisherId);
            }
        }
    }


    public String[] getScriptImpressions() {
        return mScriptImpressions;
    }

    /**
     * Stored as text without macro replacement, unlike the impression URLs; null input gives an
     * empty array.
     */
    public void setScriptImpressions(JSONArray pScriptImpressions) {
        if (pScriptImpressions == null) {
            mScriptImpressions = new String[0];
        } else {
            mScriptImpressions = new String[pScriptImpressions.length()];
            for (int i = 0 ; i < pScriptImpressions.length() ; i++) {
                mScriptImpressions[i] = pScriptImpressions.optString(i, "");
            }
        }
    }

    public String[] getClickTrackers () {
        return mClickTrackers;
    }

    /**
     * Null input gives an empty array. Entries are copied with optString and an empty-string
     * fallback, with no macro replacement.
     */
    public void setClickTrackers(JSONArray pClickTrackers) {
        if(pClickTrackers == null) {
            mClickTrackers = new String[0];
        }
        else {
            mClickTrackers = new String[pClickTrackers.length()];
            for(int i = 0; i < pClickTrackers.length(); i++) {
                mClickTrackers[i] = pClickTrackers.optString(i, "");
            }
        }

    }

    public AdPosition getClosePosition() {
        return mClosePosition;
    }

    public void setClosePosition(AdPosition pClosePosition) {
        mClosePosition = pClosePosition;
    }

    public int getCloseAppearanceDelay() {
        return mCloseAppearanceDelay;
    }

    /**
     * Only positive values are applied and scaled; zero or negative input keeps the earlier delay,
     * which starts at 0.
     */
    public void setCloseAppearanceDelay(int pCloseAppearanceDelay) {
        if(pCloseAppearanceDelay > 0) {
            mCloseAppearanceDelay = pCloseAppearanceDelay * MNGConstants.CONV_MILL_SECONDE;
        }
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Null becomes an empty string, as in the description, category, price and icon setters, so
     * getters return "" rather than null once these setters have run.
     */
    public void setTitle(String pTitle) {
        mTitle = pTitle == null ? "" : pTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String pDescription) {
        mDescription = pDescription == null ? "" : pDescription;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory == null ? "" : mCategory;
    }
    

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String pPrice) {
        this.mPrice = pPrice == null ? "" : pPrice;
    }

    public String getCTAText() {
        return mCTAText;
    }

    /**
     * A null value is replaced by the localized call-to-action for the default locale's language
     * code, when LocalizationUtils has strings for it. Otherwise
     * AppsfireConstants.DEFAULT_CALL_TO_ACTION is used. Any non-null text, even an empty string,
     * is stored as given.
     */
    public void setCTAText(String pCTAText) {
        if(pCTAText == null){
         String localeLang = Locale.getDefault().getLanguage();
             if(LocalizationUtils.localizedStrings != null && LocalizationUtils.localizedStrings.get(localeLang) != null) {
                 pCTAText = LocalizationUtils.localizedStrings.get(localeLang).getCallToAction();
             }
             else {
                 pCTAText = AppsfireConstants.DEFAULT_CALL_TO_ACTION;
             }
        }
        this.mCTAText = pCTAText;
    }

    public String getIconURL() {
        return mIconURL;
    }

    public void setIconURL(String pIconURL) {
        mIconURL = pIconURL == null ? "" : pIconURL;
    }

    public String[] getScreenshotURLs() {
        return mScreenshotURLs;
    }

    /**
     * Null input stores an empty array rather than null; entries use optString with an
     * empty-string fallback.
     */
    public void setScreenshotURLs(JSONArray pScreenshotURLs) {
        if(pScreenshotURLs != null) {
            mScreenshotURLs = new String[pScreenshotURLs.length()];
            for (int i = 0 ; i < pScreenshotURLs.length() ; i++) {
                mScreenshotURLs[i] = pScreenshotURLs.optString(i, "");
            }
        } else {
            mScreenshotURLs = new String[0];
        }
    }

    public int getUserRatingCount() {
        return mRatingCount;
    }

    public void setUserRatingCount(int userRatingCount) {
        this.mRatingCount = userRatingCount;
    }

    public double getAverageUserRating() {
        return mAverageUserRating;
    }

    public void setAverageUserRating(double averageUserRating) {
        this.mAverageUserRating = averageUserRating;
    }

    public String[] getVideoURLs() {
        return mVideoURLs;
    }

    /**
     * The parameter shadows the field, so this. selects the field; null input stores an empty
     * array, which makes isVideoAd false.
     */
    public void setVideoURLs(JSONArray mVideoURLs) {
        if(mVideoURLs != null) {
            this.mVideoURLs = new String[mVideoURLs.length()];
            for (int i = 0 ; i < mVideoURLs.length() ; i++) {
                this.mVideoURLs[i] = mVideoURLs.optString(i, "");
            }
        } else {
            this.mVideoURLs = new String[0];
        }
    }

    public int getAutoplay() {
        return mAutoplay;
    }

    public void setAutoplay(int mAutoplay) {
        this.mAutoplay = mAutoplay;
    }

    public boolean isVast() {
        return mVast;
    }

    public void setVast(boolean pVast) {
        mVast = pVast;
    }

    public MNGVastConfiguration getVastConfiguration() {
        return mVastConfig;
    }

    public void setVastMediaData(MNGVastConfiguration pVastConfig) {
        mVastConfig = pVastConfig;
    }

    public String getAdChoiceImageUrl() {
        return mAdChoiceImageUrl;
    }

    public void setAdChoiceImageUrl(String mAdChoiceImageUrl) {
        this.mAdChoiceImageUrl = mAdChoiceImageUrl;
    }

    public String getAdChoiceUrl() {
        return mAdChoiceUrl;
    }

    public void setAdChoiceUrl(String mAdChoiceUrl) {
        this.mAdChoiceUrl = mAdChoiceUrl;
    }

    public AdPosition getAdChoicePosition() {
        return mAdChoicePosition;
    }

    public void setAdChoicePosition(AdPosition mAdChoicePosition) {
        this.mAdChoicePosition = mAdChoicePosition;
    }

    public MNGVideoSettings getVideoSettings() {
        return mVideoSettings;
    }

    public void setVideoSettings(MNGVideoSettings mVideoSettings) {
        this.mVideoSettings = mVideoSettings;
    }

    public int getPreferredHeight() {
        return mPreferredHeight;
    }

    public void setPreferredHeight(int mPreferredHeight) {
        this.mPreferredHeight = mPreferredHeight;
    }

    public int getPreferredWidth() {
        return mPreferredWidth;
    }

    public void setPreferredWidth(int mPreferredWidth) {
        this.mPreferredWidth = mPreferredWidth;
    }

    /**
     * True only when the video URL array exists and has at least one entry; it stays false before
     * setVideoURLs has run.
     */
    public boolean isVideoAd() {
        if (mVideoURLs == null || mVideoURLs.length == 0) {
            return false;
        } else {
            return true;
        }
    }

    public String getPublisherId () {
        return mPublisherId;
    }

    public void setPublisherId (String pPublisherId) {
        mPublisherId = pPublisherId;
    }

    /**
     * Sends every stored impression URL, then swaps in an empty array. A second call sends
     * nothing. Because the method is synchronized, a concurrent caller waits and then sees the
     * emptied list.
     */
    public synchronized void callAdImpressionUrl() {
        MNGDebugLog.d(TAG, "Calling ImpressionUrl." );
        for (int i = 0 ; i < getUrlImpressions().length ; i++) {
            MNGUtils.callUrl(getUrlImpressions()[i]);
        }
        mUrlImpressions = new String[0];
        MNGDebugLog.d(TAG, "Finish ImpressionUrl call." );
    }

    /**
     * Returns early when nothing is stored. Any exception from sending is swallowed before the
     * list is cleared, so the whole list stays stored for a later call.
     */
    public synchronized void callClickTrackers () {
        if(getClickTrackers() == null || getClickTrackers().length == 0) {
            return;
        }
        try {
            for (int i = 0; i < getClickTrackers().length; i++) {
                MNGUtils.callUrl(getClickTrackers()[i]);
            }
            mClickTrackers = new String[0];
        } catch (Exception e) {}
    }

    /**
     * Unlike the impression and click lists, the stored URL is not consumed, so this can fire many
     * times. Each call substitutes both placeholders with String.valueOf of the floats, so 1.5f
     * becomes "1.5" and 3.0f becomes "3.0".
     */
    public synchronized void callViewabilityUrl(float pPeriod, float pTotalPeriod) {
        if (mViewabilityUrl == null) {
            return;
        }

        String tmpViewabilityUrl = mViewabilityUrl.replace("soltebex:viewabilityperiod", String.valueOf(pPeriod))
                .replace("soltebex:viewabilitytotalperiod", String.valueOf(pTotalPeriod));
        MNGUtils.callUrl(tmpViewabilityUrl);
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void setBaseUrl(String pBaseUrl) {
        if (pBaseUrl != null) {
            if(pBaseUrl.contains("http")) {
                mBaseUrl = pBaseUrl;
            }
            else {
                mBaseUrl = "https:"+pBaseUrl;
            }
        } else {
            mBaseUrl = pBaseUrl;
        }
    }

    public String[] getVastUrls() {
        return mVastUrls;
    }

    /**
     * Null input stores an empty array, so hasNativeVast then returns false.
     */
    public void setVastUrls(JSONArray pVastUrls) {
        if(pVastUrls != null) {
            this.mVastUrls = new String[pVastUrls.length()];
            for (int i = 0 ; i < pVastUrls.length() ; i++) {
                this.mVastUrls[i] = pVastUrls.optString(i, "");
            }
        } else {
            this.mVastUrls = new String[0];
        }
    }

    /**
     * True only when at least one VAST URL is stored; null and empty arrays both count as absent.
     */
    public boolean hasNativeVast() {
        if (mVastUrls == null || mVastUrls.length == 0) {
            return false;
        } else {
            return true;
        }
    }

    public String getCloseImageUrl() {
        return mCloseImageUrl;
    }

    public void setCloseImageUrl(String mCloseImageUrl) {
        this.mCloseImageUrl = mCloseImageUrl;
    }

    public String getOmScriptUrl() {
        return mOMScriptUrl;
    }

    /**
     * A null argument is ignored and keeps the previous script URL, while setOmScript below
     * accepts null.
     */
    public void setOMScriptUrl(String pOMScriptUrl) {
        if(pOMScriptUrl == null) {
            return;
        }
        mOMScriptUrl = pOMScriptUrl;
    }

    public String getOmScript() {
        return mOMScript;
    }

    public void setOmScript(String mOMScript) {
        this.mOMScript = mOMScript;
    }

    public String getHtmlContent() {
        return mHtmlContent;
    }

    public void setHtmlContent(String pHtmlContent) {
        mHtmlContent = pHtmlContent;
    }

    public String getOMVendorKey() {
        return mOMVendorKey;
    }

    public void setOMVendorKey(String pViewabilityVendorKey) {
        mOMVendorKey = pViewabilityVendorKey;
    }

    public String getOMVerificationParams() {
        return mOMVerificationParams;
    }

    public void setOMVerificationParams(String pViewabilityVerificationParams) {
        mOMVerificationParams = pViewabilityVerificationParams;
    }

    public String getOMVerificationScriptURL() {
        return mOMVerificationScriptURL;
    }

    public void setOmVerificationScriptUrl(String pViewabilityVerificationScriptURL) {
        mOMVerificationScriptURL = pViewabilityVerificationScriptURL;
    }


    /**
     * The stored URL is a template whose placeholders callViewabilityUrl fills in for each call;
     * null makes that method do nothing.
     */
    public void setViewabilityUrl(String pUrl) {
        this.mViewabilityUrl = pUrl;
    }

    public MAdvertiseViewabilitySettings getViewabilitySettings() {
        return mViewabilitySettings;
    }

    public void setViewabilitySettings(MAdvertiseViewabilitySettings pViewabilitySettings) {
        this.mViewabilitySettings = pViewabilitySettings;
    }

    public int getMaxViewabilityTime() {
        return mMaxViewabilityTime;
    }

    public void setMaxViewabilityTime(int pMaxViewabilityTime) {
        mMaxViewabilityTime = pMaxViewabilityTime;
    }

    public BluestackBiddingResponse getBluestackBiddingResponse() {
        return mBluestackBiddingResponse;
    }

    public void setBluestackBiddingResponse(BluestackBiddingResponse pBluestackBiddingResponse) {
        mBluestackBiddingResponse = pBluestackBiddingResponse;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Covers only part of the state; description, publisher id, HTML content, the OM fields and
     * viewability data are not included.
     */
    @Override
    public String toString() {
        return "MNGRequestAdResponse [contentUrl=" + mContentUrl + ", background=" + mBackground + ", template=" + mTemplate + ", format="
                + mFormat + ", clicktype=" + mClicktype + ", urlClick=" + mUrlClick + ", refresh="
                + mRefresh + ", content=" + mContent + ", adId=" + mAdId + ", autoclose=" + mAutoclose
                + ", type=" + mType + ", urlImpressions=" + Arrays.toString(mUrlImpressions) + ", scriptImpressions=" + Arrays.toString(mScriptImpressions)
                + ", closePosition=" + mClosePosition + ", closeAppearanceDelay=" + mCloseAppearanceDelay + ", duration="
                + mDuration + ", mraid=" + mMraid + ", title=" + mTitle + ", category= " + mCategory + ", price= "
                + mPrice + ", cTAText= " + mCTAText + ", iconURL=" + mIconURL + ", screenshotURLs= " + Arrays.toString(mScreenshotURLs) +", ratingCount=" + mRatingCount +", averageUserRating=" + mAverageUserRating
                + ", videoURLs= " + Arrays.toString(mVideoURLs) + "], vast urls= " + Arrays.toString(mVastUrls) + ", adChoiceImageUrl= " + mAdChoiceImageUrl + ", adChoiceUrl= " + mAdChoiceUrl + ", adChoicePosition= " + mAdChoicePosition;
    }

    /**
     * Write order defines the wire format that the Parcel constructor reads back, one call per
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mContentUrl);
        dest.writeInt(mBackground);
        // Null enums are written as -1, which the reader maps back to null; any other value is the
        // constant's ordinal.
        dest.writeInt(mFormat == null ? -1 : mFormat.ordinal());
        dest.writeInt(mClicktype == null ? -1 : mClicktype.ordinal());
        dest.writeString(mUrlClick);
        dest.writeInt(mRefresh);
        dest.writeString(mContent);
        dest.writeInt(mAdId);
        dest.writeInt(mAutoclose);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeStringArray(mUrlImpressions);
        dest.writeInt(mClosePosition == null ? -1 : mClosePosition.ordinal());
        dest.writeInt(mCloseAppearanceDelay);
        dest.writeInt(mDuration);
        dest.writeByte(mMraid ? (byte) 1 : (byte) 0);
        // The nested Parcelable objects are written with the same flags; a null object is written
        // as null and read back as null.
        dest.writeParcelable(mMNGRequestBuilder, flags);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mCategory);
        dest.writeString(mPrice);
        dest.writeString(mCTAText);
        dest.writeString(mIconURL);
        dest.writeStringArray(mScreenshotURLs);
        dest.writeStringArray(mVideoURLs);
        dest.writeInt(mAutoplay);
        dest.writeInt(mRatingCount);
        dest.writeDouble(mAverageUserRating);
        dest.writeString(mPublisherId);
        dest.writeByte(mVast ? (byte) 1 : (byte) 0);
        dest.writeParcelable(mVastConfig, flags);
        dest.writeString(mAdChoiceImageUrl);
        dest.writeString(mAdChoiceUrl);
        dest.writeByte(mIsVpaid ? (byte) 1 : (byte) 0);
        dest.writeStringArray(mScriptImpressions);
        dest.writeStringArray(mClickTrackers);
        dest.writeInt(mAdChoicePosition == null ? -1 : mAdChoicePosition.ordinal());
        dest.writeParcelable(mVideoSettings, flags);
        dest.writeInt(mPreferredHeight);
        dest.writeInt(mPreferredWidth);
        dest.writeString(mBaseUrl);
        dest.writeStringArray(mVastUrls);
        dest.writeString(mCloseImageUrl);
        dest.writeString(mOMScriptUrl);
        dest.writeString(mOMScript);
        dest.writeString(mHtmlContent);
        dest.writeString(mOMVendorKey);
        dest.writeString(mOMVerificationParams);
        dest.writeString(mOMVerificationScriptURL);
        dest.writeParcelable(mViewabilitySettings, flags);
        dest.writeString(mViewabilityUrl);
        dest.writeInt(mMaxViewabilityTime);
        dest.writeString(mTemplate);
        // Append any new field after this one and read it last in the Parcel constructor to keep
        // both sides aligned.
        dest.writeParcelable(mBluestackBiddingResponse, flags);
    }

}
