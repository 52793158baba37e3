/*
 * Handles a click in one of two ways, chosen by kind. With 0, target is cast to MainActivity and
 * its back press runs; with any other value, target is cast to FragmentPermission and storage
 * access is requested. If access is already held, the callback gets true at once. Otherwise an
 * app-ops mode watcher is registered first, then the all-files-access settings screen (Android R
 * and later) or the runtime read/write permission dialog opens. A target whose type doesn't match
 * kind makes the cast throw ClassCastException.
 */
package app.compress.flow

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import app.compress.SdkVersion
import app.compress.StorageOpChangeListener
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentPermission

class StoragePermissionClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as MainActivity).onBackPressed()
            }
            else -> {
                val fragment = target as FragmentPermission
                val permissionManager = fragment.permissionManager
                val callback = PermissionResultCallback(fragment)
                
                if (permissionManager.hasStoragePermission()) {
                    callback(true)
                } else {
                    openPermissionSettings(fragment, callback)
                }
            }
        }
    }
    
    private fun openPermissionSettings(
        fragment: FragmentPermission,
        callback: (Boolean) -> Unit
    ) {
        val context = fragment.permissionManager.context
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val permission = storagePermission()
        
        // Setup listener
        val op = AppOpsManager.permissionToOp(permission)
        // permissionToOp returns null when the permission has no matching app op, and then no
        // watcher is registered before settings open.
        op?.let {
            appOps.startWatchingMode(
                it,
                context.packageName,
                StorageOpChangeListener(appOps, fragment.permissionManager, callback)
            )
        }
        
        // Open settings
        if (SdkVersion.isAndroidROrLater) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:pdfpdffile.compressor.zip.unzip.files.video.compress.image")
            )
            // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack once the
            // user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            context.startActivity(intent)
        } else {
            val permissionArray = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // The permission manager's context must be an Activity here or the cast throws; the
            // dialog's outcome is reported to that activity's permission-result handling with this
            // request code.
            ActivityCompat.requestPermissions(
                context as Activity,
                permissionArray,
                8
            )
        }
    }
    
    /**
     * Picks the permission whose app op is watched, so it matches the grant the settings screen or
     * dialog asks for.
     */
    private fun storagePermission(): String {
        return if (SdkVersion.isAndroidROrLater) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    }
}
