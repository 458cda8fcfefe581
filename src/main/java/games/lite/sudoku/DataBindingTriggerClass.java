/*
 * A public class that declares no fields, methods or constructors.
 */
package games.lite.sudoku;

public class DataBindingTriggerClass {
}
