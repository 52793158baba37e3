package app.platform

import androidx.activity.OnBackPressedDispatcher

/**
 * Lets callers get an OnBackPressedDispatcher without knowing how it is made.
 */
interface DispatcherProvider {
    fun getDispatcher(): OnBackPressedDispatcher
}
