/*
 * Checks that a search started from saved-state arguments lists the right files from a storage
 * tree that putFilesOnStorage writes before each test. The search helper wires a SearchViewModel
 * to a real FileSearcher through its factory and starts it. It then pumps the main looper until
 * the state leaves Loading. The tests read that state through names, or read the model's results
 * and searchResults directly.
 */
package search

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.files.model.FileListState
import app.files.model.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel
import settings.FileSettings
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchListingTest {

    @Before
    fun putFilesOnStorage() {
        val root = Environment.getExternalStorageDirectory()
        // Each file gets a different length, 100 plus its index (report.pdf at index 4 has 104
        // bytes). The .thumbs folder puts a jpg under a dot-named directory, and Pictures/deep
        // nests one two levels down.
        listOf(
            "DCIM/cat_photo.jpg", "DCIM/Dog.PNG", "Movies/cat_clip.mp4", "Movies/holiday.mkv",
            "Download/report.pdf", "Download/cat_notes.txt", "Download/budget.xlsx",
            "Download/cat_backup.zip", "Download/.thumbs/cat_hidden.jpg", "Pictures/deep/cat.jpeg"
        ).forEachIndexed { i, path ->
            File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100 + i)) }
        }
    }

    private fun search(type: String, query: String): SearchViewModel {
        // The query and kind go in under the keys q and type, the same keys SearchScreenTest
        // passes as navigation arguments to FragmentSearch.
        val model = SearchViewModel(SavedStateHandle(mapOf("q" to query, "type" to type)))
        val settings = FileSettings(org.robolectric.RuntimeEnvironment.getApplication())
        // The factory is replaced before search() so that the model builds a FileSearcher reading
        // the Robolectric application's FileSettings; the factory's own arguments pass through
        // unchanged.
        model.fileSearcherFactory = object : FileSearcher.Factory {
            override fun create(startSortOrder: SortOrder, type: String, query: String) =
                FileSearcher(startSortOrder, type, query, settings)
        }
        model.search()
        // The background search gets at most 10 seconds. On timeout the model is returned still
        // Loading, so names then yields an empty set rather than failing here.
        val end = System.currentTimeMillis() + 10_000
        while (model.uiState.value is FileListState.Loading && System.currentTimeMillis() < end) {
            // Idling runs what was posted to the main looper, and the 5 ms sleep gives worker
            // threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return model
    }

    /**
     * Any state other than Success, including Empty or Loading, gives an empty set; because a Set
     * ignores order, these checks hold under any sort.
     */
    private fun names(model: SearchViewModel): Set<String> =
        (model.uiState.value as? FileListState.Success)?.files.orEmpty().map { it.name }.toSet()

    @Test
    fun eachKindAndQueryListsExactlyTheMatchingFiles() {
        // The dash query is expected to list every file of the kind, including the upper-case
        // Dog.PNG but leaving out cat_hidden.jpg under .thumbs. The CAT query then expects
        // matching that ignores case.
        assertEquals(setOf("cat_photo.jpg", "Dog.PNG", "cat.jpeg"), names(search("img", "-")))
        assertEquals(setOf("cat_photo.jpg", "cat.jpeg"), names(search("img", "CAT")))
        assertEquals(setOf("cat_clip.mp4", "holiday.mkv"), names(search("video", "-")))
        // The doc kind is expected to take pdf, txt and xlsx but not cat_backup.zip, which still
        // appears under all.
        assertEquals(setOf("report.pdf", "cat_notes.txt", "budget.xlsx"), names(search("doc", "-")))
        assertEquals(setOf("cat_notes.txt"), names(search("doc", "cat")))
        assertEquals(
            setOf("cat_photo.jpg", "cat_clip.mp4", "cat_notes.txt", "cat_backup.zip", "cat.jpeg"),
            names(search("all", "cat"))
        )
    }

    @Test
    fun eachResultCarriesItsFileDetails() {
        // single() fails unless the query report matches exactly one file.
        val item = search("doc", "report").results.single()
        val file = File(Environment.getExternalStorageDirectory(), "Download/report.pdf")
        assertEquals(file.absolutePath, item.path)
        assertEquals(file.length(), item.size)
        assertEquals(file.lastModified(), item.date)
        assertEquals("application/pdf", item.mimeType)
        assertEquals(android.net.Uri.fromFile(file), item.uri)
    }

    @Test
    fun theFileNamedByTheQueryComesHighlighted() {
        // A query equal to a whole file name is expected to come back in searchResults as an
        // actual file flagged as highlighted.
        val model = search("all", "report.pdf")
        val result = model.searchResults.value!!
        assertTrue(result.isActualFile && result.file.isHighlighted)
        assertEquals("report.pdf", result.file.name)
    }

    @Test
    fun aQueryMatchingNothingGivesTheEmptyState() {
        // No match is expected to give the Empty state, a null searchResults and an empty results
        // list together.
        val model = search("img", "zebra")
        assertTrue(model.uiState.value is FileListState.Empty)
        assertNull(model.searchResults.value)
        assertTrue(model.results.isEmpty())
    }
}
