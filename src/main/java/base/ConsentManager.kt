package base

import android.app.Activity
import app.compress.StoragePermissionChecker

/**
 * The consent the splash asks about before going home: the storage access that
 * StoragePermissionChecker reports for the activity.
 */
class ConsentManager(activity: Activity) {
    /**
     * Never null as built. isGranted asks the checker again on every call, so a grant made later
     * is seen.
     */
    val consentInfo: ConsentInfo? = ConsentInfo(StoragePermissionChecker(activity))

    class ConsentInfo(private val checker: StoragePermissionChecker) {
        fun isGranted(): Boolean = checker.hasStoragePermission()
    }
}
