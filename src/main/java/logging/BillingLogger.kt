@file:JvmName("BillingLogger")

package logging

import android.util.Log

/**
 * The billing code's debug log, tagged with the class of the object that logs. Kotlin calls it
 * `debugLog(message)`; Java calls it `BillingLogger.log(owner, message)`.
 */
@JvmName("log")
fun Any.debugLog(message: String) {
    // The tag is the simple name of the runtime class, so a subclass logs under its own name.
    Log.d(javaClass.simpleName, message)
}
