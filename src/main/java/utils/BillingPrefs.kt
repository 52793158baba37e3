package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Cached purchase state: whether the last purchase queries found a subscription (SUB_KEY) or a
 * one-time purchase (IAP_KEY).
 */
class BillingPrefs(context: Context) {
    /**
     * The application context is used, so holding this keeps no activity alive.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("BILLING_PREFS", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = prefs

    fun setHasSubscription(hasSubscription: Boolean) {
        // apply writes to disk in the background. Reads through prefs see the new value at once.
        prefs.edit().putBoolean("SUB_KEY", hasSubscription).apply()
    }

    fun setHasInApp(hasInApp: Boolean) {
        prefs.edit().putBoolean("IAP_KEY", hasInApp).apply()
    }
}
