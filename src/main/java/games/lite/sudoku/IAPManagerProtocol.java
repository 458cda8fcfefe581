/*
 * Callbacks IAPManager uses to report purchase results and errors, each with its current status.
 */
package games.lite.sudoku;

public interface IAPManagerProtocol {
    abstract void purchaseRestored(IAPManager iapManager, IAPManager.IAP_STATUS iapStatus);
    abstract void errorOccured(IAPManager iapManager, IAPManager.IAP_STATUS iapStatus);
}
