/*
 * Splash screen that shows a logo, starts the MoPub and AATKit ad SDKs, then opens SudokuActivity.
 * By default an 8-second timer opens it. When AATKit announces a consent dialog or an app-open ad,
 * startSudokuActivity is cleared, and the game opens instead when consent ends without an ad or
 * when the app resumes after the ad. willShowManagedConsent holds an arriving ad back until
 * consent ends, and willHaveOpenAd tells the end of consent to show the ad rather than open the
 * game.
 */
package games.lite.sudoku;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.intentsoftware.addapptr.AppOpenPlacementListener;
import com.intentsoftware.addapptr.Placement;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import games.lite.utils.Utils;

public class SplashActivity extends Activity implements AATKitManagerProtocol {

  private boolean startSudokuActivity;
  private boolean willHaveOpenAd;
  private boolean willShowManagedConsent;
  private final Handler handler = new Handler();
  // Starts the game unless an ad or consent announced since the post starts it instead.
  private final Runnable startSudokuTimer = new Runnable() {
    @Override
    public void run() {
      if (startSudokuActivity) {
        startSudoku();
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Reset on each creation, so every splash starts out on the timer path.
    startSudokuActivity = true;
    willHaveOpenAd = false;
    willShowManagedConsent = false;

    setContentView(R.layout.litegames_logo);
    final SdkConfiguration.Builder interimBuilder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");
    SdkConfiguration sdkConfiguration = interimBuilder.build();
    MoPub.initializeSdk(getApplicationContext(), sdkConfiguration, null);

    // This activity is passed for both of the last two arguments; it implements
    // AATKitManagerProtocol, whose consent callbacks below steer the start.
    AATKitManager.getInstance().init(SudokuApplication.getInstance(), this, this);
    AATKitManager.getInstance().startPlacementsAutoreload(true);
    if (AATKitManager.getInstance().getAppOpenAdPlacement() != null) {
      AATKitManager.getInstance().getAppOpenAdPlacement().setListener(new AppOpenPlacementListener() {
        @Override
        public void onHaveAd(Placement placement) {
          // These flags keep the timer from starting the game; the ad's close starts it instead.
          startSudokuActivity = false;
          willHaveOpenAd = true;
          if (!willShowManagedConsent) {
            AATKitManager.getInstance().showAppOpenAd();
          }
        }

        @Override
        public void onNoAd(Placement placement) {
        }

        @Override
        public void onPauseForAd(Placement placement) {
        }

        @Override
        public void onResumeAfterAd(Placement placement) {
          startSudoku();
        }
      });
    }

    if (startSudokuActivity) {
      // Posted only if no callback has cleared the flag by now; 8000 ms is 8 seconds.
      handler.postDelayed(startSudokuTimer, 8000);
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Back on the splash: the timer stopped when it was left starts again.
    if (startSudokuActivity) {
      handler.postDelayed(startSudokuTimer, 8000);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    AATKitManager.getInstance().resume(this);
    AATKitManager.getInstance().loadNativeAd();

    // Check if Google Play Services are available.
    if ((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)) != ConnectionResult.SUCCESS) {
      Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(
              this,
              GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this),
              4
      );
      // An error with no resolution has no dialog.
      if (errorDialog != null) {
        Utils.prepareImmersiveDialog(errorDialog, this);
        errorDialog.show();
      }
    }

    // Reapplied on every resume, so full-screen mode returns each time the activity comes back.
    // Sticky immersive lets a swipe show the bars only briefly.
    getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    );
  }

  @Override
  protected void onPause() {
    // The manager is paused before super.onPause, mirroring resume, which runs after
    // super.onResume.
    AATKitManager.getInstance().pause(this);
    super.onPause();
  }

  @Override
  protected void onStop() {
    // A splash left behind does not open the game.
    handler.removeCallbacks(startSudokuTimer);
    super.onStop();
  }

  private void startSudoku() {
    if (AATKitManager.getInstance().getAppOpenAdPlacement() != null) {
      // Detaching the listener keeps a later ad callback from opening the game a second time.
      AATKitManager.getInstance().getAppOpenAdPlacement().setListener(null);
    }
    startActivity(new Intent(this, SudokuActivity.class));
    // Finishing removes the splash from the back stack, so Back from the game does not return
    // here.
    finish();
  }

  @Override
  public void willDisplayConsent() {
    startSudokuActivity = false;
    willShowManagedConsent = true;
  }

  @Override
  public void resumeAfterAd(String s) {
  }

  @Override
  public void reportDelegate(String s) {
  }

  @Override
  public void finishedDisplayConsent() {
    if (willHaveOpenAd) {
      // willHaveOpenAd is set only by the listener, which is attached only when the placement is
      // non-null, so the placement can be dereferenced here.
      AATKitManager.getInstance().getAppOpenAdPlacement().show();
    } else {
      startSudoku();
    }
  }
}
