package app.platform

import androidx.activity.OnBackPressedDispatcher as Dispatcher

/**
 * Lets callers get a Dispatcher without knowing how it is made.
 */
interface DispatcherProvider {
    fun getDispatcher(): Dispatcher
}
