/*
 * Application object that loads the native library when the class is first used, publishes itself
 * through a static accessor, and in onCreate registers attribution callbacks, starts the
 * attribution SDK, initializes the ad manager and finally builds the shared Settings and
 * SoundManager. The order inside onCreate matters to callers: the static instance is set first,
 * and the settings and soundManager fields stay null until the last two lines have run. The
 * attribution callbacks only write what they receive to the debug log and change no state.
 */
package games.lite.sudoku;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import games.lite.utils.SoundManager;

import java.util.Map;

public class SudokuApplication extends Application {   
    static { System.loadLibrary("native-lib"); }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static SudokuApplication getInstance() {
        return instance;
    }

    private static SudokuApplication instance;
    public Settings settings;
    public SoundManager soundManager;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Assigned before any other setup, so getInstance already returns this object for anything
        // that runs later in onCreate.
        instance = this;

        // Each callback just logs keys and values or the error text under the same tag.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };

        // init receives the key and listener before start is called with the Application itself.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().start(this);

        AATKitManager.getInstance().appplicationInit(this);

        // Created last, so code that reads settings or soundManager before onCreate finishes sees
        // null.
        settings = new Settings(this);
        soundManager = new SoundManager(this);
    }
}
