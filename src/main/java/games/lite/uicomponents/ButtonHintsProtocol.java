/*
 * Extends the shared button contract with a setter for the hint count.
 */
package games.lite.uicomponents;

public interface ButtonHintsProtocol extends ButtonProtocol {
    void setHint(int hints);
}
