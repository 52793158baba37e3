/*
 * Contract for objects with a single reset operation that takes and returns nothing.
 */
package ui.state;

public interface Resettable {

  void reset();
}
