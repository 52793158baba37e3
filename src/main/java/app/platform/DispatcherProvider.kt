package app.platform

import backstack.Dispatcher

/**
 * Lets callers get a Dispatcher without knowing how it is made.
 */
interface DispatcherProvider {
    fun getDispatcher(): Dispatcher
}
