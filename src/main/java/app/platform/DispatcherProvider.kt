package app.platform

import androidx.activity.OnBackPressedDispatcher

/**
 * Lets callers get a Dispatcher without knowing how it is made.
 */
interface DispatcherProvider {
    fun getDispatcher(): OnBackPressedDispatcher
}
