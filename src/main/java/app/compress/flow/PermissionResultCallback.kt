package app.compress.flow

import android.content.Intent
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentPermission

/**
 * Permission result handler; does nothing when the permission is denied.
 */
class PermissionResultCallback(private val permission: FragmentPermission) : (Boolean) ->Unit{
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val intent = Intent(permission.requireActivity(), MainActivity::class.java)
            // Clears the existing task so MainActivity starts fresh without the onboarding screens
            // behind it; CLEAR_TASK takes effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("afterOnBoard", true)
            permission.startActivity(intent)

        }
    }

}
