@file:JvmName("BillingLogger")

package utils

import android.util.Log

/**
 * The billing code's debug log, tagged with the class of the object that logs.
 */
fun Any.debugLog(message: String) {
    Log.d(javaClass.simpleName, message)
}
