package app.core

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a named analytics event, without parameters, from a screen.
 */
object EventLogger {
    @JvmStatic
    fun log(fragment: Fragment, name: String) {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(name, null)
    }
}
