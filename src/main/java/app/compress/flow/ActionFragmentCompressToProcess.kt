/*
 * Navigation directions from the compress screen to the progress screen, with two booleans that
 * say whether to delete the original and whether to zip.
 */
package app.compress.flow

import android.os.Bundle

import androidx.navigation.NavDirections

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

data class ActionFragmentCompressToProcess(
    val deleteOriginal: Boolean = true, 
    val zip: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_fragmentCompress_to_fragmentCompressProcess
    override val arguments: Bundle
        get() = Bundle().apply {
            // Both values are always written under the keys FragmentCompressProcessArgs.fromBundle
            // reads, so its defaults only apply when a bundle lacks these keys.
            putBoolean("delete_original", this@ActionFragmentCompressToProcess.deleteOriginal)
            putBoolean("zip", this@ActionFragmentCompressToProcess.zip)
        }

    override fun toString() =
        "ActionFragmentCompressToFragmentCompressProcess(deleteOriginal=$deleteOriginal, zip=$zip)"
}
