/*
 * Runs as a suspend block in a coroutine scope and moves from the compress screen to the process
 * screen with slide animations. The navigation is wrapped in a lambda, so it can run at once or be
 * handed to the fragment's action gate. The delete-original checkbox state and the compress mode
 * become the action's two arguments.
 */
package app.compress.flow

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class CompressModeCoroutine(
    private val compress: FragmentCompress,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Navigation runs through the gate (straight on when there is none); checkbox and mode are
        // read when the gate proceeds, not when invoke starts.
        val navigate = {
            compress.findNavController().navigate(
                ActionFragmentCompressToProcess(
                    compress.binding.checkboxDeleteOriginal.isChecked,
                    compress.isCompressSelected,
                ),
                navOptions {
                    // The forward pair slides in from the right and out to the left; the pop pair
                    // uses the reverse animations when going back.
                    anim {
                        enter = R.anim.slide_in_right
                        exit = R.anim.slide_out_left
                        popEnter = R.anim.enter_reverse
                        popExit = R.anim.exit_reverse
                    }
                },
            )
        }
        val gate = compress.actionGate()
        // requireActivity throws if the fragment is no longer attached at this point.
        if (gate == null) navigate() else gate.proceed(compress.requireActivity(), navigate)
    }
}
