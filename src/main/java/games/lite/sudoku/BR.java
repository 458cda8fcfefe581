/*
 * Declares one public int constant, _all, set to zero.
 */
package games.lite.sudoku;

public class BR {
  public static final int _all = 0;
}
