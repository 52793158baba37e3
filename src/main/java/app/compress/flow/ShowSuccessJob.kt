package app.compress.flow

import android.net.Uri

import androidx.navigation.fragment.findNavController

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressProcess

/**
 * Carries the compressed file's Uri and size text on to the result screen as plain strings.
 */
internal class ShowSuccessJob(
    process: FragmentCompressProcess,
    resultUri: Uri,
    resultSize: String,
) {

    fun invokeSuspend() {
        // Navigates from the process fragment, so it must still be attached to its NavController
        // when this runs.
        updade.findNavController().navigate(
            ActionFragmentCompressProcessToResult(
                resultUri = resultUri.toString(),
                resultSize = resultSize
            )
        )
    }

    private val updade = process
    private val resultUri: Uri = resultUri
    private val resultSize: String = resultSize

}
