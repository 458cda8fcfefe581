/*
 * Tests how ads, purchases, remote config and the play-time counters act in the running app. It
 * drives the real splash and game activities through GameScreen and advances the main looper by
 * set amounts of virtual time. Ads show as dialogs, which a test closes with cancel. Reports and
 * events are read back from the log tags they are written to. Tests that change remote config
 * defaults or connectivity put the old value back before they end.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.intentsoftware.addapptr.NativeAdPlacement;
import games.lite.viewControllers.MenuViewControllerBase;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    @Test
    public void theSplashShowsTheAppOpenAdAndTheGameAfterItStillPausesWhenLeft() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A short idle is enough for the app-open ad to load and show over the splash.
        GameScreen.idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's context wraps the splash, so the ad sits on the splash and not on a later
        // screen.
        assertSame(splash, ((ContextWrapper) ad.getContext()).getBaseContext());
        // The game waits for the ad to close, past the splash's 8 s.
        GameScreen.idle(8500);
        // At 8.5 s, past the splash's own timer, nothing has started, because the open ad holds
        // the handover.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Closed, the ad starts the game and leaves nothing that keeps it from pausing when left.
        ad.cancel();
        GameScreen.idle(100);
        assertEquals(SudokuActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        GameScreen screen = new GameScreen();
        // Tag "1" picks the first level button in the level select.
        screen.click(R.id.button_new_game);
        screen.click(((View) screen.view(R.id.menu_level_select)).findViewWithTag("1"));
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        assertEquals(MenuViewControllerBase.Menu.MENU_GAME, menu.getMenu());
        // Pausing plays the user leaving. The menu falls back to MENU_MAIN only if the game still
        // pauses normally after the ad.
        screen.controller.pause();
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, menu.getMenu());
    }

    @Test
    public void theGameScreenHasTheBannerUnlessSubscribed() {
        // The billing manager lives as long as the process: the first start learns from the store
        // that nothing was bought, so the next start places the banner.
        GameScreen.launch();
        // After one launch, nothing has been bought, so a second game screen places the banner.
        assertTrue(new GameScreen().hasBanner());

        // Records a one-month subscription for the store to report; the next screen built leaves
        // the banner out.
        BillingClient.addPurchaseForTest(RuntimeEnvironment.getApplication(), "games.lite.sudoku.1month");
        assertFalse(new GameScreen().hasBanner());
    }

    @Test
    public void adReportsGoToFirestoreOnlyWhenRemoteConfigEnablesIt() {
        GameScreen.launch();
        // An ad shown during the game makes AATKit send its report to the game screen, which
        // stores it only when remote config's reportStatistics is on: the defaults say off.
        assertTrue(AATKitManager.getInstance().showFullScreen());
        // The report reaches the game screen as the ad shows, so with reporting off nothing is
        // logged even before closing.
        assertTrue(ShadowLog.getLogsForTag("Firestore").isEmpty());
        ShadowDialog.getLatestDialog().cancel();
        // Lets the close and the resume of the game finish before the next ad is shown.
        GameScreen.idle(3000);

        // the value a fetch from the server would activate
        Map<String, String> values = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
        values.put("reportStatistics", "true");
        try {
            assertTrue(AATKitManager.getInstance().showFullScreen());
            List<ShadowLog.LogItem> documents = ShadowLog.getLogsForTag("Firestore");
            // Exactly one document for the one ad shown.
            assertEquals(1, documents.size());
            assertTrue(documents.get(0).msg.startsWith("Android {"));
            assertTrue(documents.get(0).msg.contains("report="));
            assertTrue(documents.get(0).msg.contains("timestamp=Timestamp"));
        } finally {
            // Runs in finally so that, even after a failed assertion, reporting goes back off and
            // no ad dialog stays up.
            values.put("reportStatistics", "false");
            ShadowDialog.getLatestDialog().cancel();
            GameScreen.idle(3000);
        }
    }

    @Test
    public void aNativeAdMissedOfflineIsTriedAgainAfterNinetySeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Offline before launch, so the native placement's first load finds no ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GameScreen.launch();
        NativeAdPlacement placement = AATKitManager.getInstance().getNativePlacement();
        assertFalse(placement.hasAd());

        // The saved network comes back, but the placement does not retry straight away.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // No ad after 60 s, but one after 91 s, so the retry falls between those two marks, at the
        // ninety seconds the test name gives.
        GameScreen.idle(60_000);
        assertFalse(placement.hasAd());
        GameScreen.idle(31_000);
        assertTrue(placement.hasAd());
    }

    @Test
    public void playTimeEventsFireFromTheCounters() throws InterruptedException {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        // Each counter is seeded one second short of its threshold: 299 against 300 s for five
        // minutes, 3599 against 3600 s for sixty. The first tick crosses both.
        preferences.edit().putInt("fiveMinutesPlayed", 299).putInt("totalTimePlayed", 3599).commit();
        GameScreen screen = new GameScreen();

        // The counters tick each second on a timer thread, the first tick at once.
        List<String> events = new ArrayList<>();
        // Polls up to 50 times at 100 ms, about 5 s of real time, because the ticks run on their
        // own thread and not on the main looper. The list is rebuilt from the log on each pass.
        for (int wait = 0; wait < 50 && !events.containsAll(List.of("event5minutesPlayed", "event60minutesPlayed")); wait++) {
            Thread.sleep(100);
            events.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppsFlyer")) {
                events.add(item.msg);
            }
        }
        assertTrue(events.toString(), events.containsAll(List.of("event5minutesPlayed", "event60minutesPlayed")));

        // Pausing stores the counters. Both end below their seeded values, so a counter that fired
        // was restarted rather than left to climb.
        screen.controller.pause();
        assertTrue(preferences.getInt("fiveMinutesPlayed", 299) < 299);
        assertTrue(preferences.getInt("totalTimePlayed", 3599) < 3599);
    }
}
