/*
 * Drives the in-app purchase manager through a connection under Robolectric and checks the product
 * list, the restore callbacks and the subscription state. connect builds an activity and can
 * register a store purchase first. It then hands the manager a listener that records restore and
 * error statuses into two lists, starts the connection, and drains the main looper so queued
 * callbacks land before the assertions read those lists.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {
    private final List<IAPManager.IAP_STATUS> restored = new ArrayList<>();
    private final List<IAPManager.IAP_STATUS> errors = new ArrayList<>();
    /**
     * The manager comes from getInstance rather than a constructor, and each test re-initialises
     * it through connect with a new activity and listener.
     */
    private final IAPManager manager = IAPManager.getInstance();

    private Activity connect(String purchasedProduct) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (purchasedProduct != null) {
            // The purchase is registered before startConnection, so the restore step that the
            // connection triggers can already find it.
            BillingClient.addPurchaseForTest(activity, purchasedProduct);
        }
        manager.initWithActivity(activity, new IAPManagerProtocol() {
            @Override
            public void purchaseRestored(IAPManager iapManager, IAPManager.IAP_STATUS status) {
                restored.add(status);
            }

            @Override
            public void errorOccured(IAPManager iapManager, IAPManager.IAP_STATUS status) {
                errors.add(status);
            }
        });
        manager.startConnection();
        // Idling the main looper runs the posted billing callbacks; without it restored and errors
        // could still be empty when they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void connectingHoldsTheStoresProductsAndNoSubscription() {
        connect(null);
        List<String> rows = new ArrayList<>();
        for (SkuDetails details : manager.getSkuDetailsList()) {
            rows.add(details.getTitle() + " " + details.getPrice());
        }
        assertEquals(List.of("No ads for 1 month €1.99", "No ads for 3 months €4.99",
                "No ads for 12 months €14.99"), rows);
        assertTrue(manager.isReady());
        // A store with no purchases still gives exactly one restore callback, carrying the EMPTY
        // status.
        assertEquals(List.of(IAPManager.IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED_EMPTY), restored);
        assertFalse(manager.hasValidSubscription());
    }

    @Test
    public void aPurchaseInTheStoreIsRestoredAsSubscription() {
        connect("games.lite.sudoku.3months");
        assertEquals(List.of(IAPManager.IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED), restored);
        assertTrue(manager.hasValidSubscription());
    }

    @Test
    public void aBuyFlowTheStoreCannotTakeEndsInAnUpdateError() {
        connect(null);
        // Index 0 is the first product, the one-month row above; the idle that follows lets the
        // purchase result arrive, which here is an update error.
        manager.startBillingFlow(manager.getSkuDetailsList().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(IAPManager.IAP_STATUS.IAP_STATUS_PURCHASES_UPDATE_ERROR), errors);
        assertFalse(manager.hasValidSubscription());
    }
}
