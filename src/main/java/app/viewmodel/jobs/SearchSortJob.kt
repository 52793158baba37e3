/*
 * Sorts the search view model's cached results in place by the current sort order, then publishes
 * them as a Success state. Date and size sort descending, name sorts ascending, and any other
 * order falls back to date descending. A list of zero or one item skips sorting but is still
 * published, so an empty cache gives Success with an empty list, not Empty.
 */
package app.viewmodel.jobs

import app.files.model.FileListState
import app.files.model.SortOrder
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel

class SearchSortJob(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        // This is the same list object as `viewModel.results`, not a copy, so sorting reorders the
        // cache itself.
        val sortedList = viewModel.results
        when (viewModel.sortOrder.value) {
            // Passing item2 first makes the order descending, so dates 9 and 5 come out as 9, 5.
            // Because `compareValues` ranks null below any value, null dates end up last.
            SortOrder.DATE -> if (sortedList.size > 1) sortedList.sortWith(Comparator<FileItem> { item1, item2 ->
                compareValues(
                    item2.date, item1.date
                )
            })

            SortOrder.NAME -> if (sortedList.size > 1) sortedList.sortWith(Comparator<FileItem> { item1, item2 ->
                compareValues(
                    item1.name, item2.name
                )
            })

            SortOrder.SIZE -> if (sortedList.size > 1) sortedList.sortWith(Comparator<FileItem> { item1, item2 ->
                compareValues(
                    item2.size, item1.size
                )
            })

            else -> if (sortedList.size > 1) {
                sortedList.sortWith(Comparator<FileItem> { item1, item2 ->
                    compareValues(
                        item2.date, item1.date
                    )
                })
            }
        }
        viewModel.uiState.setValue(FileListState.Success(sortedList))
    }
}
