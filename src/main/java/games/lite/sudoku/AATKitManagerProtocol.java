/*
 * Callbacks AATKitManager uses to report ad ends, reports, and consent start and end.
 */
package games.lite.sudoku;

public interface AATKitManagerProtocol {
    void resumeAfterAd(String placement);

    void reportDelegate(String report);

    void finishedDisplayConsent();

    void willDisplayConsent();
}
