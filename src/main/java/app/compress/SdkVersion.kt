/*
 * Reads once whether the device runs Android 11 (R) or later.
 */
package app.compress

import android.os.Build

object SdkVersion {
    val isAndroidROrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
