/*
 * Callback interface that receives the chosen Constants.Skin value.
 */
package games.lite.uicomponents;

import games.lite.utils.Constants;

public interface ChooseLookProtocol {

    void skinSelected(Constants.Skin skin);
}
