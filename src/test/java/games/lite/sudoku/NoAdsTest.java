/*
 * Covers the no-ads switch in settings: what its purchase dialog lists, what happens when the
 * chosen product cannot be bought, and how an existing store purchase changes the screen. The
 * first test stays on settings throughout. The second registers a purchase and pauses and resumes
 * the activity so the store is queried again. It then checks the banner, the switch, the menu and
 * the full-screen ad, and checks that a win goes straight to the summary.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.android.billingclient.api.BillingClient;
import games.lite.viewControllers.MenuViewControllerBase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoAdsTest {

    @Test
    public void theSwitchOffersTheStoresProductsAndFallsBackWhenTheBuyIsCancelled() {
        GameScreen screen = new GameScreen();
        screen.click(R.id.button_settings);
        Switch noAds = screen.view(R.id.switch_no_ads);
        assertFalse(noAds.isChecked());

        // Clicking the switch opens a dialog with one TextView per product, each reading title,
        // dash, price.
        screen.click(noAds);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup list = dialog.findViewById(R.id.iap_subscription_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("No ads for 1 month - €1.99", "No ads for 3 months - €4.99",
                "No ads for 12 months - €14.99"), rows);

        // Picking the second row closes the dialog, turns the switch back off and shows the
        // no-products warning toast, while settings stays open.
        screen.click(list.getChildAt(1));
        assertFalse(dialog.isShowing());
        assertFalse(noAds.isChecked());
        assertEquals(screen.activity.getString(R.string.iap_no_products_warning), ShadowToast.getTextOfLatestToast());
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        assertEquals(MenuViewControllerBase.Menu.MENU_SETTINGS, menu.getMenu());
    }

    @Test
    public void aPurchaseInTheStoreStopsTheAdsAndClosesSettings() {
        GameScreen screen = GameScreen.launch();
        screen.click(R.id.button_settings);

        // The store is asked again when the game screen comes back.
        BillingClient.addPurchaseForTest(RuntimeEnvironment.getApplication(), "games.lite.sudoku.12months");
        // Pausing and resuming is what makes the game ask the store again, and it then finds the
        // purchase added above.
        screen.controller.pause().resume();
        // Idles before checking, so the purchase's effects have reached the views.
        GameScreen.idle(3000);
        assertFalse(screen.hasBanner());
        Switch noAds = screen.view(R.id.switch_no_ads);
        assertTrue(noAds.isChecked());
        // While the subscription holds, the switch stays on and cannot be clicked.
        assertFalse(noAds.isClickable());
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        // The purchase closes settings and returns to the main menu.
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, menu.getMenu());
        // showFullScreen returns false, so no full-screen ad is shown.
        assertFalse(AATKitManager.getInstance().showFullScreen());

        // a win goes straight to the summary, with no ad before it
        Game game = new Game(screen);
        // Clearing the recorded starts means the null below proves the win started no new
        // activity.
        shadowOf(screen.activity).clearNextStartedActivities();
        screen.click(R.id.button_new_game);
        screen.click(R.id.button_easy);
        game.win();
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
        assertEquals(MenuViewControllerBase.Menu.MENU_SUMMARY, menu.getMenu());
    }
}
