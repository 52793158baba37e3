/*
 * Turns a click on a search result into a coroutine in the search fragment's lifecycle scope that
 * runs the fragment's continuation for that item.
 */
package app.compress.flow

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch

class SearchResultClickHandler(private val fragment: FragmentSearch) : (FileItem) -> Unit {    override fun invoke(item: FileItem) {
        // Launching lets the suspend continuation start from a plain, non-suspending click
        // callback.
        fragment.lifecycleScope.launch {
            fragment.searchRecyclerContinuation(item)
        }
    }
}
