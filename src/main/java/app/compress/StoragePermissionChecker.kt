/*
 * Answers whether the app may use shared storage, with a different test depending on the Android
 * version.
 */
package app.compress

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat

class StoragePermissionChecker(activity: Activity) {

    val context: Context = activity

    @SuppressLint("NewApi")
    fun hasStoragePermission(): Boolean {
        // On Android 11 and later only all-files access counts; this runtime check covers the
        // suppressed NewApi warning.
        return if (SdkVersion.isAndroidROrLater) {
            Environment.isExternalStorageManager()
        } else {
            // Before Android 11, both the write and the read permission must be granted; either
            // one alone gives false.
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }
}
