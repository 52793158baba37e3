/*
 * Shows the splash screen with a purple status bar and hides the shared navigation bar by posting
 * NavigationEvent.Gone when the view is made. Each onResume launches a new SplashInterCoroutine.
 * So the splash work starts again whenever the screen comes back to the front.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.compress.flow.HiltBaseFragment
import app.compress.flow.SplashInterCoroutine
import app.core.setStatusBarColor
import app.files.model.NavigationEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentSplashBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class FragmentSplash : HiltBaseFragment() {
    private val binding: FragmentSplashBinding by viewBinding()
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().setStatusBarColor(R.color.accent_purple); return inflater.inflate(R.layout.fragment_splash, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { sharedViewModel.navigationEvent.value = NavigationEvent.Gone() }
    /**
     * lifecycleScope cancels this coroutine only when the fragment is destroyed, not when it
     * pauses. Each resume adds another launch.
     */
    override fun onResume() { super.onResume(); lifecycleScope.launch { SplashInterCoroutine(this@FragmentSplash)() } }
}
