/*
 * Drives MainActivity's compress screens end to end under Robolectric: options, the process screen
 * that writes a zip into Documents/FileCompress, and the result screen with its open, share and
 * rate buttons. setUp points external storage at the public-folder root, clears FileProvider's
 * cached roots and starts MainActivity on its after-onboarding path. tearDown stops Koin and
 * closes and clears the shared database. pdf writes source files under Download, and the shared
 * view model's selectedFile picks the input. The tests then wait, pumping the main looper, for
 * destinations, output files and history rows that background work produces.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.FileUtils
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import testing.shownScreen
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CompressScreensTest {
    private lateinit var activity: MainActivity
    private lateinit var documents: File

    @Before
    fun setUp() {
        // On a device the public folders sit under the storage root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        documents = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "FileCompress")
        // FileProvider keeps its roots for the process; each test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("afterOnBoard", true)).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun pdf(name: String, bytes: Int?): FileItem {
        val file = File(Environment.getExternalStorageDirectory(), "Download/$name")
        // A null size leaves the file unwritten, so it does not exist and its length and
        // lastModified read as 0; otherwise the file is filled with the byte 7.
        if (bytes != null) file.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { 7 }) }
        return FileItem(file.path, FileUtils.formatSize(file.length()), file.name, file.length(),
            file.lastModified(), "application/pdf", FileUtils.formatDate(file.lastModified()))
    }

    /**
     * Polls every 10 ms while draining the main looper, for up to 20 seconds by default; the final
     * assertTrue re-checks the condition so a timeout fails the test.
     */
    private fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun destination() = activity.navController!!.currentDestination?.id

    /**
     * Drains the main looper first so pending fragment transactions have run; the !! fails if no
     * screen is shown.
     */
    private fun screen(): Fragment = shadowOf(Looper.getMainLooper()).idle().let { _ ->
        shownScreen(activity)!!
    }

    /** The history rows, read off the main thread as the app does. */
    private fun history(): List<String> {
        var rows = emptyList<String>()
        // Room refuses queries on the main thread by default, so the DAO is read on a new thread
        // that is joined before the rows are returned.
        Thread { rows = AppDatabase.instance!!.historyDao().getAll().map { it.filePath } }.apply { start(); join() }
        return rows
    }

    @Test
    fun optionsThenZipEndOnTheResultWithTheOutputToOpenShareAndRate() {
        val source = pdf("report.pdf", 20_000)
        activity.viewModel.selectedFile = source
        activity.navController!!.navigate(R.id.fragmentCompress)
        shadowOf(Looper.getMainLooper()).idle()
        val options = screen() as FragmentCompress
        assertEquals("report.pdf", options.binding.fileName.text.toString())
        assertEquals(View.GONE, options.binding.btnReduce.visibility)
        assertTrue(options.binding.checkboxCompress.isChecked)

        options.binding.checkboxDeleteOriginal.isChecked = true
        // With compress checked, Next must pass zip = true and the delete-original choice on to
        // the process screen as arguments.
        options.binding.btnNext.performClick()
        waitFor { destination() == R.id.fragmentCompressProcess }
        val process = screen() as FragmentCompressProcess
        assertEquals(true, process.arguments!!.getBoolean("zip"))
        assertEquals(true, process.arguments!!.getBoolean("delete_original"))

        // The process screen moves to the result by itself once the background work ends.
        waitFor { destination() == R.id.fragmentCompressResult }
        val result = screen() as FragmentCompressResult
        // single() fails unless exactly one output file was written into Documents/FileCompress.
        val zip = documents.listFiles()!!.single()
        assertEquals(FileUtils.formatSize(zip.length()), result.requireView().findViewById<TextView>(R.id.new_size).text.toString())
        assertEquals(activity.viewModel.outputUri.toString(), result.args.resultUri)
        // delete_original was true, so the source PDF is gone, and the shared selection is cleared
        // after the work.
        assertFalse(File(source.path).exists())
        assertEquals(null, activity.viewModel.selectedFile)
        waitFor { history().isNotEmpty() }
        assertEquals(listOf(result.args.resultUri), history())

        result.requireView().findViewById<View>(R.id.btn_open_file).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(result.args.resultUri, open.data.toString())
        // The flag is tested with a bitwise and, since the intent may carry other flags too.
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // with no app installed that views a zip, the tap says so
        shadowOf(activity.application).checkActivities(true)
        result.requireView().findViewById<View>(R.id.btn_open_file).performClick()
        assertEquals(activity.getString(R.string.no_app_to_open), ShadowToast.getTextOfLatestToast())
        shadowOf(activity.application).checkActivities(false)

        result.requireView().findViewById<View>(R.id.btn_share).performClick()
        // Share starts after a delay: nothing is started right after the tap, and advancing the
        // looper clock 150 ms releases a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(result.args.resultUri, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())

        result.requireView().findViewById<View>(R.id.btn_rate).performClick()
        val rate = shadowOf(activity).nextStartedActivity
        // Rate opens a market details URI built from the app's package name.
        assertEquals("market://details?id=${activity.packageName}", rate.data.toString())
    }

    @Test
    fun cancelStopsTheWorkAndGoesBackHome() {
        val source = pdf("report.pdf", 4_000)
        activity.viewModel.selectedFile = source
        // Goes straight to the process screen with both arguments, skipping the options screen.
        activity.navController!!.navigate(R.id.fragmentCompressProcess, bundleOf("delete_original" to true, "zip" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val process = screen() as FragmentCompressProcess

        // Cancel is tapped while compressing runs; the job must report cancelled, home must show
        // and the selection must be cleared.
        process.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.fragmentHome, destination())
        assertEquals("Compress Canceled", ShadowToast.getTextOfLatestToast())
        assertTrue(process.viewModel.compressJob!!.isCancelled)
        assertEquals(null, activity.viewModel.selectedFile)
        // Gives the cancelled work 1.5 seconds to stop and runs what it posted, then checks that
        // no zip was left and that the source survived although delete_original was true.
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(documents.exists() && documents.listFiles()!!.isNotEmpty())
        assertTrue(File(source.path).exists())
    }

    @Test
    fun aFileThatCannotBeReadEndsOnTheResultWithNothingToOpen() {
        // A null size yields a FileItem whose file was never written, so the process cannot read
        // it.
        activity.viewModel.selectedFile = pdf("gone.pdf", null)
        activity.navController!!.navigate(R.id.fragmentCompressProcess, bundleOf("delete_original" to false, "zip" to true))

        waitFor { destination() == R.id.fragmentCompressResult }
        val result = screen() as FragmentCompressResult
        // The failed run still reaches the result screen, with a null result URI, the open and
        // share buttons hidden, the compress_failed text, no output URI and no history row.
        assertEquals(null, result.args.resultUri)
        assertEquals(View.GONE, result.requireView().findViewById<View>(R.id.btn_open_file).visibility)
        assertEquals(View.GONE, result.requireView().findViewById<View>(R.id.btn_share).visibility)
        assertEquals(activity.getString(R.string.compress_failed), result.requireView().findViewById<TextView>(R.id.textView8).text.toString())
        assertEquals(null, activity.viewModel.outputUri)
        assertTrue(history().isEmpty())
    }
}
