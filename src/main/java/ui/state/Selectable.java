/*
 * Contract for items with a selected flag that callers can read and set.
 */
package ui.state;

public interface Selectable {
  boolean isSelected();

  void setSelected(boolean isSelected);
}
