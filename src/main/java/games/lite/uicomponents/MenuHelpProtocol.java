/*
 * Contract for a view that can be switched to a help page by its index.
 */
package games.lite.uicomponents;

public interface MenuHelpProtocol {
    void setPage(int page);
}
