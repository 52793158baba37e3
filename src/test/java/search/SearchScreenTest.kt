/*
 * Drives the search screen inside a full MainActivity. Files are written to Robolectric's external
 * storage with chosen sizes and modification times, the screen is opened by navigating with q and
 * type arguments, and rows are read back from the RecyclerView after forcing a layout. The first
 * test walks through the sort popup, live filtering from the input box, the empty view and a row's
 * button that leads to the compress screen. The second checks the empty view for a query with no
 * match.
 */
package search

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.files.model.FileListState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ItemFileBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import testing.shownScreen
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun putFile(path: String, bytes: Int, time: Long) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            // setLastModified comes after the write, since writing the bytes would set the time to
            // now.
            parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(time)
        }

    private fun openSearch(q: String, type: String): Pair<MainActivity, FragmentSearch> {
        // setup() takes the activity through create, start and resume before the navigation below.
        val activity = Robolectric.buildActivity(
            MainActivity::class.java, Intent().putExtra("afterOnBoard", true)
        ).setup().get()
        activity.navController!!.navigate(R.id.action_fragmentHome_to_fragmentSearch, bundleOf("q" to q, "type" to type))
        // Idling lets the fragment transaction started by navigate commit, so shownScreen can find
        // FragmentSearch.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = shownScreen(activity) as FragmentSearch
        waitFor("the search to finish") { fragment.viewModel.uiState.value !is FileListState.Loading }
        // A second idle after the wait lets the final state reach the fragment's observers before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun rows(recycler: RecyclerView): List<ItemFileBinding> {
        // A RecyclerView has children only after layout, and only for rows that fit. The
        // 5000-pixel height leaves room for the few rows these tests create.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 5000)
        return (0 until recycler.childCount).map { ItemFileBinding.bind(recycler.getChildAt(it)) }
    }

    private fun shownNames(fragment: FragmentSearch) = rows(fragment.binding.searchRecycler).map { it.fileName.text.toString() }

    @Test
    fun searchListsFiltersSortsAndOpensTheCompressScreen() {
        // Sizes and times are chosen so that each order differs. By date, cat_two (3,000,000)
        // comes before cat_three (2,000,000) and cat_one (1,000,000). By size, cat_one (300) comes
        // before cat_three (200) and cat_two (100). dog.jpg fails the query and cat.pdf fails the
        // img kind.
        putFile("DCIM/cat_one.jpg", 300, 1_000_000)
        putFile("DCIM/cat_two.png", 100, 3_000_000)
        putFile("Pictures/cat_three.jpg", 200, 2_000_000)
        putFile("DCIM/dog.jpg", 400, 4_000_000)
        putFile("Download/cat.pdf", 500, 5_000_000)
        val (activity, fragment) = openSearch("cat", "img")

        // The first listing is expected newest first, so the screen is expected to start in date
        // order.
        assertEquals(listOf("cat_two.png", "cat_three.jpg", "cat_one.jpg"), shownNames(fragment))
        assertEquals(View.GONE, fragment.binding.empty.visibility)

        fragment.binding.btnSort.performClick()
        // The sort button opens a PopupWindow, and its size entry is reached through Robolectric's
        // record of the latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.size).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cat_one.jpg", "cat_three.jpg", "cat_two.png"), shownNames(fragment))

        // Each assertion follows setText with no wait, so filtering is expected to apply at once:
        // tw keeps only cat_two.png, zebra shows the empty view, and clearing the text hides it
        // again.
        fragment.binding.searchInput.setText("tw")
        assertEquals(listOf("cat_two.png"), shownNames(fragment))
        fragment.binding.searchInput.setText("zebra")
        assertEquals(View.VISIBLE, fragment.binding.empty.visibility)
        fragment.binding.searchInput.setText("")
        assertEquals(View.GONE, fragment.binding.empty.visibility)

        // After the text is cleared the rows are back in size order, so index 1 is cat_three.jpg.
        // Its button is expected to select that file in the activity's view model and open
        // fragmentCompress.
        rows(fragment.binding.searchRecycler)[1].button.performClick()
        waitFor("the compress screen") { activity.navController!!.currentDestination?.id == R.id.fragmentCompress }
        assertEquals("cat_three.jpg", activity.viewModel.selectedFile!!.name)
    }

    @Test
    fun aQueryMatchingNothingShowsTheEmptyView() {
        putFile("DCIM/cat_one.jpg", 300, 1_000_000)
        // With a file present but none matching zebra, the recycler is expected to be hidden, not
        // merely empty.
        val (_, fragment) = openSearch("zebra", "all")
        assertTrue(fragment.viewModel.uiState.value is FileListState.Empty)
        assertEquals(View.VISIBLE, fragment.binding.empty.visibility)
        assertEquals(View.GONE, fragment.binding.searchRecycler.visibility)
    }
}
