/*
 * Manages subscription billing through the Play Billing client as one shared instance.
 * initWithActivity must come first: it stores the activity and callback and builds the client with
 * this object as purchase listener. startConnection marks the status pending. A successful setup
 * queries details for the three subscription SKUs; on success those are stored and
 * refreshPurchases runs, which stores owned subscriptions and reports purchaseRestored. Each
 * failure sets an error status and calls errorOccured. New purchases arrive in onPurchasesUpdated,
 * which acknowledges any purchased item not yet acknowledged.
 */
package games.lite.sudoku;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IAPManager implements PurchasesUpdatedListener, BillingClientStateListener, AcknowledgePurchaseResponseListener {

    /**
     * Setup steps: pending, then SKU details retrieved, then a restored, restored-but-empty or
     * restore-error result. Update errors come from purchase updates, and general errors from
     * setup, SKU queries and disconnection.
     */
    public enum IAP_STATUS {
        IAP_STATUS_PENDING,
        IAP_STATUS_SKU_DETAILS_RETRIEVED,
        IAP_STATUS_PURCHASES_RESTORED,
        IAP_STATUS_PURCHASES_RESTORED_EMPTY,
        IAP_STATUS_PURCHASES_RESTORED_ERROR,
        IAP_STATUS_PURCHASES_UPDATE_ERROR,
        IAP_STATUS_ERROR
    }

    private static final IAPManager ourInstance = new IAPManager();

    /**
     * The three subscription product IDs queried during setup.
     */
    private static final String[] skus = new String[]{"games.lite.sudoku.1month",
            "games.lite.sudoku.3months",
            "games.lite.sudoku.12months"};

    private List<SkuDetails> skuDetailsList;
    private ArrayList<String> skuList;
    /**
     * Null until the first successful purchase query or update; each later result replaces it
     * whole.
     */
    private List<Purchase> purchases;
    /**
     * Each callback writes it before notifying the protocol, so getStatus reflects the last
     * reported step.
     */
    private IAP_STATUS status;

    private BillingClient billingClient;

    private IAPManager() {
    }

    public static IAPManager getInstance() {
        return ourInstance;
    }

    private Activity activity;

    private IAPManagerProtocol iapManagerProtocol;

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    public IAP_STATUS getStatus() {
        return status;
    }

    /**
     * Must precede every other call except getInstance, getStatus and isReady, since those calls
     * dereference the client, callback or activity.
     */
    public void initWithActivity(Activity activity, IAPManagerProtocol iapManagerProtocol) {
        this.activity = activity;
        this.iapManagerProtocol = iapManagerProtocol;
        skuList = new ArrayList<>(Arrays.asList(skus));
        this.billingClient = BillingClient.newBuilder(this.activity).setListener(this).enablePendingPurchases().build();
    }

    /**
     * Any purchase in the PURCHASED state counts; pending ones do not, and a null list gives
     * false.
     */
    public boolean hasValidSubscription() {

        if (purchases == null) {
            return false;
        }

        for (Purchase purch : purchases
        ) {
            if (purch.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    public boolean isReady() {
        // Returns false before initWithActivity rather than dereferencing a null client.
        if (billingClient == null) {
            return false;
        }
        return billingClient.isReady();
    }

    public void refreshPurchases() {

        QueryPurchasesParams queryPurchases = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryPurchasesAsync(queryPurchases, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                purchases = list;
                // Starts as empty and becomes restored if any purchase is PURCHASED, so a list
                // holding only a pending purchase stays empty.
                status = IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED_EMPTY;
                for (Purchase pur : purchases
                ) {
                    if (pur.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        status = IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED;
                    }
                }
                iapManagerProtocol.purchaseRestored(this, status);
            } else {
                status = IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED_ERROR;
                notifyListenerAboutError();
            }
        });
    }

    /**
     * The status stays pending until onBillingSetupFinished or onBillingServiceDisconnected
     * replaces it.
     */
    public void startConnection() {
        status = IAP_STATUS.IAP_STATUS_PENDING;
        billingClient.startConnection(this);
    }

    /**
     * The outcome arrives in onPurchasesUpdated, not here.
     */
    public void startBillingFlow(SkuDetails skuDetails) {

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(this.activity, billingFlowParams);
    }

    private void notifyListenerAboutError() {
        iapManagerProtocol.errorOccured(this, status);
    }

    // Billing Client Listener
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Any non-OK code, user cancellation included, is reported as an update error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            purchases = list;
            status = IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED_EMPTY;
            for (Purchase pur : list
            ) {
                if (pur.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    status = IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED;
                    // Acknowledgement runs only for purchased, unacknowledged items, and the reply
                    // goes to onAcknowledgePurchaseResponse.
                    if (!pur.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(pur.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                    }
                }
            }
            // Reports with the same restored statuses that refreshPurchases uses.
            iapManagerProtocol.purchaseRestored(this, status);
        } else {
            status = IAP_STATUS.IAP_STATUS_PURCHASES_UPDATE_ERROR;
            notifyListenerAboutError();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.ProductType.SUBS);

            QueryPurchasesParams queryPurchases = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();

            SkuDetailsResponseListener skuDetailsResponseListenerListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        status = IAP_STATUS.IAP_STATUS_SKU_DETAILS_RETRIEVED;
                        skuDetailsList = list;
                        // Chains setup so that SKU details come first and owned purchases second;
                        // purchaseRestored therefore arrives only after skuDetailsList is set.
                        refreshPurchases();
                    } else {
                        status = IAP_STATUS.IAP_STATUS_ERROR;
                        notifyListenerAboutError();
                    }
                }
            };
            billingClient.querySkuDetailsAsync(params.build(), skuDetailsResponseListenerListener);
        } else {
            status = IAP_STATUS.IAP_STATUS_ERROR;
            notifyListenerAboutError();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        status = IAP_STATUS.IAP_STATUS_ERROR;
        notifyListenerAboutError();
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.v("billing", "bleee");
    }
}
