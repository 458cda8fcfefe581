package games.lite.sudoku;

/**
 * Callbacks from AATKitManager to the app for ad resume, reports and consent display.
 */
public interface AATKitManagerProtocol {
    void resumeAfterAd(String pl);

    void reportDelegate(String s);

    void finishedDisplayConsent();

    void willDisplayConsent();
}
