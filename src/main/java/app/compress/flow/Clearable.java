/*
 * Declares a single no-argument clear operation for implementing types to provide.
 */
package app.compress.flow;

public interface Clearable {
    void clear();
}
