/*
 * Checks sort orders on fixed FileItems without touching storage. sortedBy fills a
 * SearchViewModel's results directly, sets sortOrder and calls sort. The second test calls
 * FileSearcher.sort under each starting order. Both tests expect the same orders, so the view
 * model and the searcher must agree.
 */
package search

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.files.model.FileListState
import app.files.model.SortOrder
import model.FileItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchSortTest {
    /**
     * Arguments follow FileItem's constructor order: path, size label, name, size, date, mime type
     * and a final empty string.
     */
    private fun item(name: String, size: Long, date: Long) =
        FileItem("/storage/$name", "$size B", name, size, date, "image/jpeg", "")

    /**
     * Dates of 1,000, 3,000 and 2,000 make alpha newest, then gamma, then beta. Sizes of 300, 100
     * and 200 make beta largest. The names are given out of alphabetical order.
     */
    private val items = listOf(item("beta.jpg", 300, 1_000), item("alpha.jpg", 100, 3_000), item("gamma.jpg", 200, 2_000))

    private fun sortedBy(order: SortOrder?): List<String> {
        val model = SearchViewModel(SavedStateHandle())
        model.results.addAll(items)
        model.sortOrder.value = order
        model.sort()
        // Idling runs anything sort queued on the main looper before the state is cast to Success
        // and read.
        shadowOf(Looper.getMainLooper()).idle()
        return (model.uiState.value as FileListState.Success).files.map { it.name }
    }

    @Test
    fun dateIsNewestFirstNameIsAlphabeticalSizeIsLargestFirst() {
        assertEquals(listOf("alpha.jpg", "gamma.jpg", "beta.jpg"), sortedBy(SortOrder.DATE))
        assertEquals(listOf("alpha.jpg", "beta.jpg", "gamma.jpg"), sortedBy(SortOrder.NAME))
        assertEquals(listOf("beta.jpg", "gamma.jpg", "alpha.jpg"), sortedBy(SortOrder.SIZE))
        // A null order is expected to fall back to date order, newest first.
        assertEquals(listOf("alpha.jpg", "gamma.jpg", "beta.jpg"), sortedBy(null))
    }

    @Test
    fun aSearchListsInTheOrderItStartedWith() {
        val settings = settings.FileSettings(org.robolectric.RuntimeEnvironment.getApplication())
        // Only the starting order changes between the three searchers; the all kind and the dash
        // query stay fixed.
        assertEquals(listOf("beta.jpg", "gamma.jpg", "alpha.jpg"),
            FileSearcher(SortOrder.SIZE, "all", "-", settings).sort(items).map { it.name })
        assertEquals(listOf("alpha.jpg", "beta.jpg", "gamma.jpg"),
            FileSearcher(SortOrder.NAME, "all", "-", settings).sort(items).map { it.name })
        assertEquals(listOf("alpha.jpg", "gamma.jpg", "beta.jpg"),
            FileSearcher(SortOrder.DATE, "all", "-", settings).sort(items).map { it.name })
    }
}
