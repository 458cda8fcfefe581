/*
 * Contract for a number-picking panel beyond ButtonProtocol: read the selected value, highlight or
 * select buttons by tag, and locate, hide or restore value buttons.
 */
package games.lite.uicomponents;

import android.graphics.Point;

import java.util.List;

/**
 * NUmber section protocol
 */

public interface NumberSectionProtocol extends ButtonProtocol
{
    int getSelectedValue();
    void highlightButtonsWithTags(List<Integer> tags);
    void selectButtonWithTag(int tag);
    Point getPositionForValue(int value);
    void hideButtonForValue(int value);
    void restoreAllButtonsPositions();

}
