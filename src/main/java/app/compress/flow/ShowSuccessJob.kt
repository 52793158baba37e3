/*
 * Navigates from the compress progress screen to the result screen, passing the result URI as a
 * string along with the size. The navigation options trim the back stack and set slide animations
 * for the forward and back moves.
 */
package app.compress.flow

import android.net.Uri

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressProcess
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

internal class ShowSuccessJob(
    process: FragmentCompressProcess,
    resultUri: Uri?,
    resultSize: String,
) {

    fun navigateToResult() {
        // findNavController needs the fragment to sit in a NavHost. A null URI is passed as a null
        // argument, and FragmentCompressResultArgs reads it back as null.
        fragment.findNavController().navigate(
            ActionFragmentCompressProcessToResult(
                resultUri = resultUri?.toString(),
                resultSize = resultSize
            ),
            navOptions {
                // Clears everything above the file list (search) but keeps it, so back from the
                // result screen does not return to this progress screen.
                popUpTo(R.id.fragmentSearch) { inclusive = false }
                // enter and exit animate the move to the result screen, and popEnter and popExit
                // animate leaving it with back.
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.enter_reverse
                    popExit = R.anim.exit_reverse
                }
            }
        )
    }

    private val fragment = process
    private val resultUri: Uri? = resultUri
    private val resultSize: String = resultSize

}
