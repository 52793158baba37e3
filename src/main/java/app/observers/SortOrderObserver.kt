package app.observers

import androidx.lifecycle.Observer
import app.files.model.FileListState
import app.files.model.SortOrder
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * Names the chosen order on the sort button and reorders the results found; a search still
 * running sorts in the order it started with, and an empty search has nothing to reorder.
 */
class SortOrderObserver(private val fragment: FragmentSearch) : Observer<SortOrder> {
    override fun onChanged(value: SortOrder) {
        val name = when (value) {
            SortOrder.DATE -> R.string.date
            SortOrder.NAME -> R.string.name
            SortOrder.SIZE -> R.string.size
        }
        // The label is the sort_by text, a space, then the chosen order's name.
        fragment.binding.sortType.text = fragment.getString(R.string.sort_by) + " " + fragment.getString(name)
        // Only a Success state holds results to reorder. While loading or with nothing found, the
        // new order only changes the label.
        if (fragment.viewModel.uiState.value is FileListState.Success) fragment.viewModel.sort()
    }
}
