/*
 * Shows the onboarding screen that asks for storage access and moves on to MainActivity once that
 * access is held. When the view is made, it tells the shared view model to show the main bar
 * titled Welcome!. It passes the grant button's clicks to StoragePermissionClickListener with code
 * 1. The check is made again in onResume, so coming back from a permission prompt is enough to
 * leave this screen.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compress.SdkVersion
import app.compress.StoragePermissionChecker
import app.compress.flow.PermissionHiltBase
import app.core.setStatusBarColor
import app.compress.flow.StoragePermissionClickListener
import app.files.model.NavigationEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentOnboardBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

@AndroidEntryPoint
class FragmentPermission : PermissionHiltBase() {
    private val binding: FragmentOnboardBinding by viewBinding()
    /**
     * Built lazily on first use, because requireActivity() throws until the fragment is attached
     * to an activity.
     */
    private val storagePermissionChecker by lazy { StoragePermissionChecker(requireActivity()) }
    val permissionManager get() = storagePermissionChecker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().setStatusBarColor(R.color.white)
        return inflater.inflate(R.layout.fragment_onboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.navigationEvent.value = NavigationEvent.Main("Welcome!")
        binding.btnGrant.setOnClickListener(StoragePermissionClickListener(1, this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one. On Android R and later this branch never
        // starts MainActivity, whatever the permission state.
        if (!SdkVersion.isAndroidROrLater && storagePermissionChecker.hasStoragePermission()) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            // Clearing the task removes this screen from the back stack, so Back from MainActivity
            // does not return here; CLEAR_TASK takes effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Sends a boolean extra under the key afterOnBoard along with the new task.
            intent.putExtra("afterOnBoard", true)
            startActivity(intent)
        }
    }
}
