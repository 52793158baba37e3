/*
 * Single no-argument callback with no return value, run through invoke.
 */
package app.compress.flow;

public interface ActionCallback {
    void invoke();
}
