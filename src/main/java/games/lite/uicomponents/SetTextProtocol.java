package games.lite.uicomponents;

/**
 * Set Text interface, to render text for Wood,, Coppy book, steam punk themes
 */
public interface SetTextProtocol {
  /**
   * Implementations may parse the string, so its expected format depends on the view.
   */
  void setText(String string);
}
