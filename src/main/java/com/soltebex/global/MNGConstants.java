/*
 * Holds the shared constants of an ad SDK, in one class plus nested holder classes: default ad
 * sizes and timeouts, numeric ad-type and HTTP status codes, keys and status codes for tracking
 * events, keyword prefixes for targeting strings, fully qualified names of optional integration
 * classes, and builders for dispatcher URLs. Almost every field is a compile-time constant.
 * DEBUG_MODE and MARGIN_TOP_PARALEX are the exceptions: they are plain static fields that any code
 * in the process can reassign, so they act as global mutable state. The three WebService methods
 * need no setup and join BASE_URL, the version string and a path segment.
 */
package com.soltebex.global;

/**
 * Madvertise Global Constants
 */
public class MNGConstants {


    /**
     * Debug mode
     */

    public static boolean DEBUG_MODE = false;

    /**
     * Default width
     */

    public static final int DEFAULT_WIDTH = 320;

    /**
     * Default height
     */
    public static final int DEFAULT_HEIGHT = 50;
    /**
     * Time out delay
     */
    public static final int DEFAULT_TIME_OUT = 1000;
    /**
     * Global response time
     */
    public static final int DEFAULT_GLOBAL_TIME_OUT = DEFAULT_TIME_OUT * 3;


    /**
     * These timeouts sit on either side of DEFAULT_TIME_OUT: 750 is below its 1000 and 1100 is
     * above it, while DEFAULT_GLOBAL_TIME_OUT above works out to 1000 * 3 = 3000. Static final
     * ints set from constant expressions are inlined into every class that reads them, so changing
     * a value here also requires recompiling those classes.
     */
    public static final int TIMEOUT_DELAY = 750;
    public static final int TIME_OUT_HB = 1100;
    /**
     * Unlike its neighbours this field is not final, so 60 is only its starting value; an
     * assignment anywhere changes it for every later reader in the process, and it is not inlined
     * at compile time.
     */
    public static int MARGIN_TOP_PARALEX = 60;



    // ----------------------PREFERENCE
    // ----------------------VALUES
    // -----------------------
    public static final int NOT_ACTIVE = -1;
    /**
     * The "not set" markers all use -1, which lies outside any count or rate of zero or more, so a
     * check against -1 tells an unset preference apart from a real value of 0.
     */
    public static final int CAPPING_SHIFT_NOT_SET = -1;

    public static final int CAPPING_NOT_SET = -1;
    public static final int REFRESH_RATE_NOT_SET = -1;

    /* type ad */
    public static final int IS_BANNER = 1;
    /**
     * The ad-type codes run from 1 to 5 with no gaps and no duplicates, so a plain int comparison
     * tells each type apart; none of them uses 0.
     */
    public static final int IS_INTERSTITIAL = 2;
    public static final int IS_INFEED = 3;
    public static final int IS_REWARDED = 4;

    public static final int IS_NATIVE = 5;

    /* status header */
    public static final int STATUS_CODE_OK = 200;
    /**
     * These are the standard HTTP status codes for OK, Not Modified and Bad Request, held as plain
     * ints for comparison with a response code.
     */
    public static final int STATUS_DISPATCHER_NOT_MODIFIED = 304;
    public static final int STATUS_BAD_REQUEST = 400;
    /**
     * This factor has the same value, 1000, as DEFAULT_TIME_OUT but is a separate field, so
     * changing one leaves the other unchanged.
     */
    public static final int CONV_MILL_SECONDE = 1000;
    // Actual sdk version
    public static final String MNG_SDK_VERSION = "v4.4.0";
    /* sdk info */
    public static final String PERF_SDK = "mngperf";
    /* Perf tags */
    public static final String TAG_PERF_MCC = "mccmnc";
    public static final String TAG_PERF_PX = "pxratio";
    public static final String CRITEO_SDK = "criteo";
    public static final String ADMOB_SDK = "adMob";
    public static final String APS_SDK = "AmazonAPS";
    public static final String FB_SDK = "FBInAppBidding";
    /**
     * FB_SDK above and this field hold identical text, so a comparison against either one matches
     * the same incoming value; FB_BI_SDK holds a different string.
     */
    public static final String FB_BIDD_SDK = "FBInAppBidding";
    public static final String FB_BI_SDK = "madvertise-ssp";
    public static final String IN_APP_BIDDING = "banner-inapp-bidding";
    public static final String IN_APP_BIDDING_VIDEO = "rewardedvideo";
    public static final String IN_APP_BIDDING_INTER = "interstitial-inapp-bidding";
    /**
     * The colour is kept as a six-digit "#RRGGBB" hex string rather than as a packed int.
     */
    public static final String APPS_FIRE_DEF_COLOR = "#ff0097";
    public static final String SAS_SDK = "smartAdserverRtbHBinApp";
    public static final String IMPROVE_DIGITAL_SDK = "improveDigital";
    /* InFeed Tags */
    public static final int PRIORITY_START = 0;
    /**
     * Some of these limits share a value: AD_MAX_HEIGHT_250 and AD_MAX_250 are both 250. Every
     * limit is its own field, so editing one does not move another that holds the same number.
     */
    public static final int AD_MAX_HEIGHT_250 = 250;
    public static final int AD_MAX_HEIGHT_50 = 50;
    public static final int AD_MAX_HEIGHT_90 = 90;
    public static final int AD_MAX_HEIGHT_300 = 300;
    public static final int AD_MAX_200 = 200;
    public static final int AD_MAX_250 = 250;
    public static final int AD_MAX_ICON_SIZE = 130;
    /**
     * Open measurement SDK file name *
     */
    public static final String OM_FILE_NAME = "omsdk-v1.js";
    /**
     * Sync core SDK file name *
     */
    public static final String SYNC_FILE_NAME = "synccore.js";
    public static final String SYNC_FILE_TAG = "sync";
    /* cache tags */
    public static final String INITV = "386E3AC0000C0A080123456789ABCDEF";
    /**
     * A format pattern with four positional placeholders, %1$s to %4$s, filled in order by
     * String.format. The first follows "Android", the next two are the semicolon-separated fields
     * after it, and the fourth follows "Build/". Passing fewer than four arguments makes
     * String.format throw MissingFormatArgumentException.
     */
    public static final String USER_AGENT_PATTERN = "Mozilla/5.0 (Linux; U; Android %1$s; %2$s; %3$s Build/%4$s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    public static final long MAX_SAVE_AD_ID = 2592000;
    public static final String IS_CROSS_PLATFORM_NATIVE_AD = "IsCrossPlatformNativeAd";
    /* Location permissions */
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Both strings equal the platform's manifest permission names, so they can be passed wherever
     * the platform expects a permission name.
     */
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * These flags, like MNG_IN_ALL_ON below, are the single-character strings "0" and "1",
     * compared as text rather than parsed as numbers.
     */
    public static final String MODE_DEBUG_OFF = "0";
    public static final String TRACKING_OFF = "0";
    public static final String TRACKING_ON = "1";
    public static final String MNG_IN_ALL_ON = "1";

    /* Set casting tags */
    public static final String MNG_CREATE_BANNER = "createBanner";
    public static final String MNG_CREATE_INTERSTITIAL = "createInterstitial";
    public static final String MNG_CREATE_INFEED = "createInfeed";
    public static final String MNG_CREATE_THUMBNAIL = "createThumbnail";
    public static final String MNG_CREATE_SYNC = "createSync";
    public static final String MNG_CREATE_NATIVE = "createNative";
    public static final String MNG_CREATE_REWARDED_VIDEO = "createRewardedVideo";
    /*Hb Keywords*/
    public static final String KEYWORD_LOCATION = "params";
    /**
     * Each of these prefixes ends in KEY_VALUE_SPLIT_CHAR, "=", so appending a value directly
     * gives a complete pair: KEYWORD_SAS_P plus "12" gives "sas_p=12". KEYWORD_LOCATION and
     * KEYWORD_SPLIT_SIZE have no trailing "=".
     */
    public static final String KEYWORD_FACE_PROP = "fb_prop=";
    public static final String KEYWORD_FACE_TOKEN = "fb_bt=";
    public static final String KEYWORD_FACE_PID = "fb_pid=";
    public static final String KEYWORD_CRITEO_P = "criteo_p=";
    public static final String KEYWORD_CRITEO_DU = "criteo_du=";
    public static final String KEYWORD_SAS_C = "sas_c=";
    public static final String KEYWORD_SAS_P = "sas_p=";
    public static final String KEYWORD_BHB_TOKEN = "bhb_tk=";
    /**
     * A separator for width and height: joining DEFAULT_WIDTH and DEFAULT_HEIGHT on it reads
     * "320x50".
     */
    public static final String KEYWORD_SPLIT_SIZE = "x";
    public static final String KEYWORD_CRITEO_B = "criteo_tk=";
    /**
     * An opening and a closing square bracket, declared as separate strings. String.split takes a
     * regular expression, and "[" alone throws PatternSyntaxException there because it opens an
     * unclosed character class; "=" and ";" have no special meaning in a pattern.
     */
    public static final String KEY_VALUE_SPLIT_CHAR_D = "[";
    public static final String KEY_VALUE_SPLIT_CHAR_G = "]";
    public static final String KEY_VALUE_SPLIT_CHAR = "=";
    /**
     * Splitting a string such as "a=1;b=2" on ";" gives two pairs, and splitting each pair on
     * KEY_VALUE_SPLIT_CHAR gives its key and value.
     */
    public static final String KEYWORD_SPLIT_CHAR = ";";

    /* Max retry send*/
    public static final int MAX_EVENT_SEND = 2;

    /* Semantic data */
    public static final String TYPE_SEMANTIC = "semantic=";

    // Cash manager dispatcher keyword
    public static final String DATE_FORMAT_KEY = "EEE, dd MMM yyyy HH:mm:ss z";
    /**
     * The date pattern above yields an abbreviated day name, the day, an abbreviated month, a
     * four-digit year, a 24-hour time and a zone name, which is the layout of HTTP date headers
     * such as the one named by WebService.EXPIRES_KEY.
     */
    public static final int RAND_MAX = 100000;

    /**
     * Open measurement SDK *
     */
    public static class OM_SDK {
        /**
         * OMID_PRTNER_TAG and OMID_PRTNER_VER are key names, and OMID_PRTNER_NAME is the value for
         * the first of these keys.
         */
        public static final String OMID_PRTNER_TAG = "omidPartnerName";
        public static final String OMID_PRTNER_VER = "omidPartnerVersion";
        public static final String OMID_PRTNER_NAME = "Madvertise";
    }

    public static class DFP {
        /**
         * A single key-value pair: the key "npa" with the value "1", kept as text.
         */
        public static final String NPA_TAG = "npa";
        public static final String NPA_VALUE = "1";
    }

    public static class Message {
        public final static String VID_NULL = "Video AdUnit NULL";
        public final static String TIME_OUT_MESG = "Time Out";
        /**
         * TIME_OUT_MESG and TIME_OUT hold the same text, so a message built from either one reads
         * identically.
         */
        public final static String TIME_OUT = "Time Out";
        public final static String ID_NULL = "AdUnit Id NULL";
        public final static String INTER_NULL = "Interstitial AdUnit NULL";
        public final static String BANNER_NULL = "Banner AdUnit NULL";
        public final static String INFEED_NULL = "Infeed AdUnit NULL";
        public final static String FAIL_LOAD = "Failed To Load";
        public final static String SMART_ID_ERR = "Verify your Smart Ids";
    }

    /**
     * Failure texts, one per ad format. Most Message strings instead report a null ad unit or id.
     */
    public static class Fail {
        public final static String VIDEO_FAIL = "Rewarded Video Did Fail";
        public final static String INTER_FAIL = "Interstitial Did Fail";
        public final static String BANNER_FAIL = "Banner Did Fail";
        public final static String INFEED_FAIL = "Infeed Did Fail";
        public final static String NATIVE_FAIL = "Native Did Fail";
    }

    public static class Tracking {
        /*event tag*/
        public static final String EVENT = "event";
        /**
         * STATUS here and EVENT_STATUS further down both hold "status", so either one writes the
         * same key.
         */
        public static final String STATUS = "status";
        public static final String PREFERENCES = "preferences";
        public static final String CURRENT_CAPPING = "currentCapping";
        public static final String MAX_CAPPING = "maxCapping";
        public static final String START = "start";
        public static final String END = "end";

        public static final String DEVEICE_ID = "deviceId";
        public static final String CARRIER_NAME = "carrier_name";

        public static final String AD_SERVER = "adserver";
        public static final String AD_ADAPTER = "adapter";
        public static final String TIME_OUT = "timeout";
        /**
         * A timestamp pattern with a literal T between date and time, six fraction-of-second
         * letters and a numeric zone offset. How six S letters render depends on the formatter
         * class that reads the pattern.
         */
        public static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ";
        public static final String CONSENT = "consent";

        public static final String AGE = "age";
        public static final String STACK = "stack";

        /*Event tag*/

        public static final String APP_NAME = "appName";
        public static final String PACKAGE = "bundleId";
        public static final String APP_ID = "appid";
        public static final String LANGUAGE = "language";
        public static final String LOCALE = "locale";
        public static final String EVENT_FRAME = "frame";
        public static final String EVENT_AUTODISPLAY = "autoDisplay";
        public static final String EVENT_HEIGHT = "h";
        public static final String EVENT_WIDTH = "w";
        public static final String EVENT_STATUS = "status";

        /* Tags event values status*/
        public static final String SPECIAL_FEACTURES_ON = "11";
        /**
         * Event status codes are numeric strings. This group uses 1, 3, 5, 7, 8, 9 and 10,
         * SPECIAL_FEACTURES_ON holds 11, and WRONG_PLACEMENT_ID ("2") and KO ("-1") come below,
         * which leaves 4 and 6 unassigned; a new code must not reuse any of these values.
         */
        public static final String EVENT_STATUS_OK = "1";
        public static final String EVENT_STATUS_CAPPED = "3";
        public static final String EVENT_STATUS_NO_INTERNET = "5";
        public static final String EVENT_STATUS_MISSING_ADAPTER = "7";
        public static final String EVENT_STATUS_IGNORED = "8";
        public static final String EVENT_STATUS_EVENT_INCOMPLETE = "9";
        public static final String EVENT_STATUS_EVENT_BLOCKED_BY_GDPR = "10";


        /* Request status*/
        public static final String EVENT_STATUS_WRONG_PLACEMENT_ID = "2";
        public static final String EVENT_STATUS_KO = "-1";

        public static final String TAG_HB = "hb";
        /* Tag parallax event*/
        public static final String TAG_PARALLAX = "parallax";

        /*GDPR tags event*/
        public static final String LAT = "lat";
        public static final String LON = "lon";

        /* Reqeust Network tag*/
        public static final String RRQUEST_PLACEMNT = "p";
        /**
         * These short keys reuse letters: "p" is both RRQUEST_PLACEMNT and
         * RRQUEST_ELEMENTS_POSITION, and "n" is both RRQUEST_NUMBER and
         * RRQUEST_ELEMENTS_REQUEST_TIMES. Only the place where a key is written tells its two
         * meanings apart.
         */
        public static final String RRQUEST_NUMBER = "n";
        public static final String RRQUEST_ELEMENTS = "e";
        public static final String RRQUEST_ELEMENTS_AD_SERVER = "a";
        public static final String RRQUEST_ELEMENTS_STATUS = "s";
        public static final String RRQUEST_ELEMENTS_POSITION = "p";
        public static final String RRQUEST_ELEMENTS_REQUEST_TIMES = "n";

        /** * Request Status */
        public static final int RRQUEST_STATUS_SUCCESS = 1;
        /**
         * The int request statuses 1, 2 and 3 match the string codes STATUS_SUCCESS, STATUS_NO_AD
         * and STATUS_TIMEOUT further down, so String.valueOf turns an int status into its string
         * form.
         */
        public static final int RRQUEST_STATUS_NO_AD = 2;
        public static final int RRQUEST_STATUS_FAILED_WITH_TIMEOUT = 3;


        public static final String LOCATION = "location";
        /**
         * Gender values are the single uppercase letters M, F and U, paired with the GENDER key.
         */
        public static final String GENDER_MALE = "M";
        public static final String GENDER_FEMALE = "F";
        public static final String GENDER_UNKONOWN = "U";
        public static final String GENDER = "gender";
        public static final String PURPOSE_ON = "1";
        public static final String METHODE = "method";
        public static final String OS = "os";

        public static final String ANDROID = "Android";
        public static final String OS_VERSION = "osVersion";
        public static final String PLACEMENT_ID = "placementId";
        public static final String KEYWORD = "keyword";
        public static final String CONNEXION = "connexion";
        public static final String PRIORITY = "priority";
        public static final String NAME = "name";
        public static final String DURATION = "duration";
        public static final String USER_AGENT = "ua";
        public static final String VERSION = "version";

        /**
         * -1 marks a send delay that has not been set, like the -1 sentinels in the outer class.
         */
        public static final int SEND_DELAY_INIT = -1;
        /* SDK Response status*/
        public static final String STATUS_SUCCESS = "1";
        public static final String STATUS_NO_AD = "2";
        public static final String STATUS_TIMEOUT = "3";

        /* GDPR constant value*/
        public static final String GDPR_UID_ACTIVE = "1";

        /* GDPR event status*/
        public static final String EVENT_STATUS_BID_OK = "1";
        /**
         * The bid statuses use the digits 1, 2 and 3, as STATUS_SUCCESS, STATUS_NO_AD and
         * STATUS_TIMEOUT do, so a bare value cannot show which set it belongs to.
         */
        public static final String EVENT_STATUS_BID_NOT = "2";
        public static final String EVENT_STATUS_BID_OUT = "3";

    }

    /**
     * Request endpoints and their settings. Every URL method starts from BASE_URL, which ends in
     * "/", so the version segment is appended without a leading slash.
     */
    public static class WebService {

        public static final String BASE_URL = "https://dispatcher.ads.example/";
        public static final String CURRENCY_EUR = "EUR";
        /**
         * Sends get 15000, three times the 5000 given to dispatcher requests.
         */
        public static final int DISPATCHER_REQUEST_TIMEOUT = 5000;
        public static final int SEND_REQUEST_TIME_OUT = 15000;

        /* Header Keywords*/
        public static final String EXPIRES_KEY = "Expires";
        /**
         * The names of response headers: Expires is a standard HTTP header, while the two Rsync
         * names are custom headers.
         */
        public static final String AD_EVENT_RSY_INTERVAL = "Event-Rsync-Interval";
        public static final String AD_REQUEST_RSY_INTERVAL = "Adrequest-Rsync-Interval";
        /**
         * "android-id" is a key name, not an identifier value.
         */
        public static final String ADVERTISING_ID = "android-id";

        /**
         * Joins BASE_URL, then MNG_SDK_VERSION with any "-SNAPSHOT" removed, then
         * "/adrequest-adn/" and the placement id. Version "v4.4.0" has no such suffix, so
         * placement "123" gives the base URL followed by "v4.4.0/adrequest-adn/123". A null
         * placement id is concatenated as the text "null" rather than throwing.
         */
        public static String adrequestUrl(final String placementId) {
            return BASE_URL + MNG_SDK_VERSION.replace("-SNAPSHOT", "") + "/adrequest-adn/" + placementId;
        }

        /**
         * Uses the same version handling as adrequestUrl with "/event/" as the fixed segment, so
         * "open" becomes the base URL plus "v4.4.0/event/open"; a null argument appends "null".
         */
        public static String eventUrl(String eventUrl) {
            return BASE_URL + MNG_SDK_VERSION.replace("-SNAPSHOT", "") + "/event/" + eventUrl;
        }

        /**
         * Uses the same version handling with only "/" between the version and the given path, so
         * "init" becomes the base URL plus "v4.4.0/init".
         */
        public static String initUrl(String initUrl) {
            return BASE_URL + MNG_SDK_VERSION.replace("-SNAPSHOT", "") + "/" + initUrl;
        }

    }

    /**
     * Criteo end points *
     */
    public static class Criteo {

        /**
         * Method-name strings. The CREATE_ values repeat the outer MNG_CREATE_ strings character
         * for character, so the two sets match only while both are edited together.
         */
        public static final String CREATE_NATIVE = "createNative";
        public static final String CREATE_BANNER = "createBanner";
        public static final String CREATE_INTER = "createInterstitial";
        public static final String CREATE_INFEED = "createInfeed";
        public static final String BUILD_NATIVE = "nativeAdBuildCriteo";
        public static final String BUILD_INTER = "interstitialBuildCriteo";
        public static final String BUILD_BANNER = "bannerBuildCriteo";
        public static final String BUILD_INFEED = "infeedBuildCriteo";

        public static final String RELEASE_MEMORY = "releaseMemory";

        public static final String SHOW_INTER = "show";
        public static final String IS_LOAD_INTER = "isAdLoaded";
    }

    /**
     * Fully qualified class names, except MNG_HUAWEI_OID, MNG_HUAWEI_HMS_AVAILABLE,
     * MNG_HUAWEI_LIMIT_OID and MNG_HUAWEI_ID_OID, which are bare method names. Because every entry
     * is a plain string, this class compiles without any of those types being present.
     */
    public static class Library {

        public static final String M_ADVERTISE_AMAZON_APS = "com.amazon.device.ads.DTBAdRequest";
        public static final String M_ADVERTISE_SYNC = "tv.sync.syncdisplay.SyncClient";
        public static final String M_ADVERTISE_ADCOLONY = "com.adcolony.sdk.AdColony";
        public static final String M_ADVERTISE_RETENCY = "com.retency.RetencySDK";
        public static final String M_ADVERTISE_OM_SDK = "com.iab.omid.library.madvertise.Omid";
        public static final String M_ADVERTISE_DATA_LOCATION = "com.madvertiselocation.MadvertiseLocation";
        public static final String M_ADVERTISE_CRITEO = "com.criteo.publisher.Criteo";


        public static final String MNG_AMAZON = "com.amazon.device.ads.DTBAdUtil";
        public static final String MNG_FB = "com.facebook.ads.AudienceNetworkAds";
        public static final String MNG_AD_MOB = "com.azerion.bluestack.mediation.BlueStackAdMobAdapter";
        public static final String MNG_ADVERTISING = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
        public static final String MNG_HUAWEI_OID = "getAdvertisingOAIDId";
        public static final String MNG_HUAWEI_MID = "com.azerion.bluestack.mediation.huawei.MNGH";
        public static final String MNG_HUAWEI_HMS_AVAILABLE = "isHmsAvailable";
        public static final String MNG_HUAWEI_LIMIT_OID = "getLimitAdTrackingEnabled";
        public static final String MNG_HUAWEI_ID_OID = "getId";
        public static final String MNG_CRITEO_INT = "com.azerion.bluestack.mediation.criteo.BluestackCriteoInit";
        public static final String BLUE_STACK_AD_MOB_INITIALIZER = "com.azerion.bluestack.mediation.AdMobAdapterInitializer";
        public static final String MNG_ADCOLONY_MID = "com.azerion.bluestack.mediation.adcolony.MAdvertiseAdColonyAdapter";
        public static final String MNG_OGURY_MID = "com.azerion.bluestack.mediation.ogury.MNGOguryAdapter";
        public static final String MNG_OGURY = "io.presage.Presage";
        public static final String MNG_SAS = "com.azerion.bluestack.mediation.BlueStackSASAdapter";
        public static final String MNG_BIDDING = "com.azerion.bluestack.mediation.BluestackBiddingAdapter";
        public static final String MNG_DFP = "com.azerion.bluestack.mediation.BlueStackDFPAdapter";
    }

    /**
     * Vendor display names, compared as exact strings, so case and spacing must match the text
     * they are checked against; the field names mix lowercase and capitalised forms.
     */
    public static class GdprVendors {
        public static final String Mopub = "Mopub";
        public static final String facebookAudience = "Facebook Audience Network";
        public static final String amazonPublisherService = "Amazon Advertising";
        public static final String dfp = "Google Mobile Ads";
        public static final String AdColony = "AdColony";
        public static final String appLovin = "AppLovin";
        public static final String retency = "Retency";

    }




}
