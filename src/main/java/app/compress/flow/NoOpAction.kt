/*
 * A shared function object that does nothing, passed where a callback is required but no work
 * follows.
 */
package app.compress.flow

object NoOpAction : () -> Unit {
    override fun invoke() {
        return
    }
}
