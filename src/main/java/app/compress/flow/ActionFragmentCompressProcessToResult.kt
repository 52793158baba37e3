/*
 * Navigation directions from the compress progress screen to the result screen, with the result
 * location and size passed as strings.
 */
package app.compress.flow

import android.os.Bundle

import androidx.navigation.NavDirections

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

data class ActionFragmentCompressProcessToResult(
    val resultUri: String? = null, val resultSize: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_fragmentCompressProcess_to_fragmentCompressResult
    /**
     * Builds a new bundle on each read. The keys match those FragmentCompressResultArgs.fromBundle
     * reads, and a null field is stored as a null string.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("result_uri", this@ActionFragmentCompressProcessToResult.resultUri)
            putString("result_size", this@ActionFragmentCompressProcessToResult.resultSize)
        }

    override fun toString() =
        "ActionFragmentCompressProcessToFragmentCompressResult(resultUri=$resultUri, resultSize=$resultSize)"
}
