/*
 * Routes each emitted search result into the list. Non-file entries are appended to the adapter,
 * and actual files go through newPath and are highlighted when flagged. A null emission shows a
 * no-file toast.
 */
package app.compress.flow

import android.widget.Toast
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

suspend fun FragmentSearch.searchObserversContinuation() {

        // Because it is bound to viewLifecycleOwner, updates stop once the fragment's view is
        // destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            it?.let {
                if (!it.isActualFile) {
                    adapter?.addItem(it.file)
                } else {
                    newPath(it.file)
                    if (it.file.isHighlighted) {
                        highLight(it.file)
                    }
                }
            } ?: kotlin.run {
                Toast.makeText(requireActivity(), getString(R.string.no_file), Toast.LENGTH_SHORT).show()
            }
        }

}
