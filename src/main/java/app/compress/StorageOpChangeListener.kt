/*
 * Reacts to app-op changes by checking the op's mode again for this app's own uid and package; the
 * package argument it receives is not used. A mode other than allowed reports false and watching
 * continues. An allowed mode stops watching first, then reports true. Any exception is printed,
 * and the callback is not called.
 */
package app.compress

import android.app.AppOpsManager
import android.os.Process

class StorageOpChangeListener(
    val appOps: AppOpsManager,
    val permissionChecker: StoragePermissionChecker,
    val callback: (Boolean) -> Unit,

    ) : AppOpsManager.OnOpChangedListener {

    override fun onOpChanged(op: String, packageName: String) {
        try {
            val mode = appOps.checkOp(op, Process.myUid(), permissionChecker.context.packageName)
            try {
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    callback(false)
                } else {
                    appOps.stopWatchingMode(this)
                    callback(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
