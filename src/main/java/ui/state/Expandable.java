/*
 * Contract for items with an expanded or collapsed state that callers can read and set.
 */
package ui.state;

public interface Expandable {
  void setExpanded(boolean isExpanded);

  boolean isExpanded();
}
