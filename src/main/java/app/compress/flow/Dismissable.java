/*
 * Declares a single no-argument dismiss operation that implementing types must supply.
 */
package app.compress.flow;

public interface Dismissable {
    void dismiss();
}
