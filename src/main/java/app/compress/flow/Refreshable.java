package app.compress.flow;

/**
 * Contract for components that can reload their shown content.
 */
public interface Refreshable {
    void refresh();
}
