package app.compress.flow

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import model.FileItem as SearchResult
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch

class SearchResultClickHandler(private val fragment: FragmentSearch) : (SearchResult) -> Unit {    override fun invoke(item: SearchResult) {
        // Launched in the fragment's lifecycle scope so the continuation is cancelled if the
        // fragment is destroyed.
        fragment.lifecycleScope.launch {
            fragment.searchRecyclerContinuation(item)
        }
    }
}
