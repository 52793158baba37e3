/*
 * Contract for objects that can report whether they are ready.
 */
package ui.state;

public interface Ready {
  boolean isReady();
}
