package app.compress.flow

import androidx.navigation.fragment.findNavController
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress

class CompressModeCoroutine(
    private val compress: FragmentCompress,
) {
    suspend operator fun invoke() {
        val gate = compress.actionGate() ?: return
        // Navigation runs only through the gate; checkbox and mode are read when the gate
        // proceeds, not when invoke starts.
        gate.proceed(compress.requireActivity()) {
            compress.findNavController().navigate(
                ActionFragmentCompressToProcess(
                    compress.binding.checkBox.isChecked,
                    compress.isCompressSelected,
                ),
            )
        }
    }
}
