/*
 * Drives MainActivity with Robolectric to its home fragment, then checks the storage line, the
 * history list and popup, and where each home button navigates. startHome opens the activity with
 * the afterOnBoard extra and waits for FragmentHome's view. The helpers then write history rows
 * through the fragment's own view model DAO on a worker thread, read row names, and open a row's
 * popup. Before each test, storage is set to 1000 blocks with 250 free, and the public folders are
 * placed under the storage root. After each test, the activity, the shared database,
 * StandInPlayStore and Koin are all torn down. The main looper is paused, so every step that posts
 * work is followed by idle() or waitFor.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import testing.idle
import testing.shownScreen
import testing.waitFor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.FileProvider
import app.core.FileUtils
import app.history.HistoryEntity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInPlayStore
import droidninja.filepicker.FilePickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/** Home: storage use, the history list and its popup, and where each button leads. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class FragmentHomeTest {
    /**
     * History rows hold content URIs built with this authority, so the URIs that the popup and
     * delete tests compare are the same strings history() wrote.
     */
    private val authority = "pdffile.compressor.zip.unzip.files.video.compress.image.provider"
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    /**
     * Only startHome sets this, so stop() checks isInitialized before tearing down.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()

    /**
     * The StatFs numbers here feed the storage assertions in
     * homeShowsStorageUseAndHistoryNewestFirst: 750 of 1000 blocks are used.
     */
    @Before
    fun storage() {
        // 1000 blocks, 250 of them free: 75 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        // Public folders (Documents, Download) under the storage root, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // FileProvider keeps its roots in a static cache, which outlives one test's storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stop() {
        // The calls run in lifecycle order, so the fragments and their observers are gone before
        // the database closes.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // The database sits in a static field that outlives the test, so it is closed and set to
        // null here.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        StandInPlayStore.reset()
        // Koin's context is global, and starting it a second time fails, so each test's app needs
        // it stopped first.
        stopKoin()
    }

    /**
     * This is null while any other screen is shown, which lets waitFor conditions poll it safely.
     */
    private fun home() = shownScreen(activity) as? FragmentHome

    /** MainActivity opened after onboarding, as FragmentPermission opens it: home is shown. */
    private fun startHome(): FragmentHome {
        val intent = Intent(app, MainActivity::class.java).putExtra("afterOnBoard", true)
        // setup() runs create, start and resume, but home is reached through navigation after
        // that, so the next line polls until it has a view.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor("home") { home()?.view != null }
        return home()!!
    }

    private fun destination() = activity.navController!!.currentDestination!!.id

    /**
     * The current back stack entry's arguments carry the navigation arguments, such as "type", "q"
     * and "main", that the tests read.
     */
    private fun arguments() = activity.navController!!.currentBackStackEntry!!.arguments!!

    /**
     * Outputs are written to Documents/FileCompress, the same folder the batch test finds the zip
     * in. FileProvider.getUriForFile throws for files outside its configured roots.
     */
    private fun outputFile(name: String, text: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "FileCompress")
        dir.mkdirs()
        return File(dir, name).apply { writeText(text) }
    }

    /** Writes history rows for the files (at the given times) and reloads the list. */
    private fun history(home: FragmentHome, vararg rows: Pair<File, Long>) {
        val dao = home.homeViewModel.database.historyDao()
        // The inserts run on their own thread and the test joins it, because Room rejects queries
        // on the main thread unless that is allowed.
        val writer = Thread {
            rows.forEach { (file, time) ->
                dao.insert(HistoryEntity(null, FileProvider.getUriForFile(app, authority, file).toString(), time))
            }
        }
        writer.start()
        writer.join()
        home.homeViewModel.loadHistory()
        // A matching adapter count shows the reload has arrived, but view holders exist only after
        // layout, so the next wait is needed before rowName or openPopup.
        waitFor("${rows.size} rows") { home.binding.recentRecyclerView.adapter?.itemCount == rows.size }
        waitFor("rows laid out") { home.binding.recentRecyclerView.findViewHolderForAdapterPosition(0) != null }
    }

    private fun rowName(home: FragmentHome, position: Int): String {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and then
        // the !! fails.
        val row = home.binding.recentRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        return row.findViewById<android.widget.TextView>(R.id.file_name).text.toString()
    }

    /**
     * Each call shows a new PopupWindow. ShadowApplication keeps the latest one, and the open,
     * share and delete views are found in its content view.
     */
    private fun openPopup(home: FragmentHome, position: Int): View {
        val row = home.binding.recentRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.control_btn).performClick()
        idle()
        return shadowOf(app).latestPopupWindow.contentView
    }

    @Test
    fun homeShowsStorageUseAndHistoryNewestFirst() {
        val home = startHome()
        // With 1000 blocks and 250 free, used is 750 blocks. That gives 75 % on the progress bar
        // and the "used of total" text below.
        val total = 1000L * ShadowStatFs.BLOCK_SIZE
        val used = 750L * ShadowStatFs.BLOCK_SIZE
        assertEquals(
            "${FileUtils.formatSize(used)} of ${FileUtils.formatSize(total)} used",
            home.binding.usedStorageText.text.toString()
        )
        assertEquals(75, home.binding.storeUsedProgressBar.progress)
        assertEquals(View.VISIBLE, home.binding.emptyRecents.visibility)

        // The rows are inserted out of time order (1000, 3000, 2000), so the expected order
        // newest.zip, middle.zip, old.zip proves the list is sorted by time, descending.
        history(
            home,
            outputFile("old.zip", "a") to 1_000L,
            outputFile("newest.zip", "b") to 3_000L,
            outputFile("middle.zip", "c") to 2_000L,
        )
        assertEquals(listOf("newest.zip", "middle.zip", "old.zip"), (0..2).map { rowName(home, it) })
        // Row 0 is newest.zip, so its date text is formatted from 3000.
        assertEquals(FileUtils.formatDate(3_000L), home.binding.recentRecyclerView
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.file_date).text.toString())
        assertEquals(View.GONE, home.binding.emptyRecents.visibility)
    }

    @Test
    fun rowPopupOpensAndSharesTheOutput() {
        val home = startHome()
        val file = outputFile("report.zip", "zip bytes")
        history(home, file to 5_000L)
        val uri = FileProvider.getUriForFile(app, authority, file)

        openPopup(home, 0).findViewById<View>(R.id.open).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)
        // The viewer gets read access to the content URI only through this flag.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // with no app installed that views a zip, the tap says so
        shadowOf(app).checkActivities(true)
        openPopup(home, 0).findViewById<View>(R.id.open).performClick()
        assertEquals(app.getString(R.string.no_app_to_open), ShadowToast.getTextOfLatestToast())
        // This restores the default so the share tap below is recorded rather than rejected.
        shadowOf(app).checkActivities(false)

        // Share wraps an ACTION_SEND that carries the output URI as EXTRA_STREAM inside a chooser
        // intent.
        openPopup(home, 0).findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun deleteRemovesTheRowAndTheFileThenReloads() {
        val home = startHome()
        val kept = outputFile("kept.zip", "1")
        val gone = outputFile("gone.zip", "2")
        // gone.zip has the later time, so it is row 0, the row whose popup deletes.
        history(home, kept to 1_000L, gone to 2_000L)

        openPopup(home, 0).findViewById<View>(R.id.delete).performClick()
        // The delete completes off the main thread and posts back. idleFor moves the paused clock
        // forward 100 ms on each try, so delayed posts also run.
        waitFor("the list reloaded") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            home.binding.recentRecyclerView.adapter?.itemCount == 1
        }
        assertFalse(gone.exists())
        assertTrue(kept.exists())
        val rows = home.homeViewModel.database.historyDao().let { dao ->
            var all: List<HistoryEntity> = emptyList()
            // The read runs on a worker thread for the same reason as the inserts in history().
            Thread { all = dao.getAll() }.apply { start(); join() }
            all
        }
        assertEquals(listOf(FileProvider.getUriForFile(app, authority, kept).toString()), rows.map { it.filePath })
    }

    @Test
    fun deletingAnUnknownIdKeepsEveryRow() {
        val home = startHome()
        history(home, outputFile("one.zip", "1") to 1_000L)
        // No row has id 9999. The test expects the call to return without error and the reload to
        // still hold the one row.
        home.homeViewModel.deleteHistory(9_999)
        home.homeViewModel.loadHistory()
        // The sleep lets the background delete and reload finish before idle() delivers the result
        // to the list.
        Thread.sleep(200)
        idle()
        assertEquals(1, home.binding.recentRecyclerView.adapter?.itemCount)
    }

    @Test
    fun kindButtonsOpenSearchForTheirKind() {
        val home = startHome()
        val buttons = listOf(
            home.binding.btnCompressImage to "img",
            home.binding.btnCompressPdf to "doc",
            home.binding.btnCompressVideo to "video",
            home.binding.btnZip to "all",
        )
        // For each kind, the button opens search with its type and "-" as the query. Popping back
        // and waiting for home's view makes the next click land on a live screen.
        for ((button, type) in buttons) {
            button.performClick()
            idle()
            assertEquals(R.id.fragmentSearch, destination())
            assertEquals(type, arguments().getString("type"))
            // Kind buttons pass no search text, only this "-".
            assertEquals("-", arguments().getString("q"))
            activity.navController!!.popBackStack()
            waitFor("home again") { destination() == R.id.fragmentHome && home()?.view != null }
        }
    }

    @Test
    fun searchBoxSearchesAllKindsForTheText() {
        var home = startHome()
        home.binding.searchInput.setText("invoice")
        home.binding.btnSearch.performClick()
        idle()
        assertEquals(R.id.fragmentSearch, destination())
        assertEquals("invoice", arguments().getString("q"))
        assertEquals("all", arguments().getString("type"))

        activity.navController!!.popBackStack()
        waitFor("home again") { home()?.view != null }
        // This takes the fragment that is shown now, rather than the one held before navigating
        // away.
        home = home()!!
        home.binding.searchInput.setText("tax")
        // The keyboard's Done action searches just as the button does.
        home.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals(R.id.fragmentSearch, destination())
        assertEquals("tax", arguments().getString("q"))
    }

    @Test
    fun blankSearchTextStaysHome() {
        val home = startHome()
        // Text that is only spaces must not navigate, so search stays unopened.
        home.binding.searchInput.setText("   ")
        home.binding.btnSearch.performClick()
        idle()
        assertEquals(R.id.fragmentHome, destination())
    }

    @Test
    fun batchCompressWithoutPremiumOpensThePaywall() {
        val home = startHome()
        home.binding.btnBatchCompress.performClick()
        idle()
        assertEquals(R.id.fragmentOnBoardingPaywall, destination())
        // main=true marks a paywall opened from inside the app rather than from onboarding, and no
        // picker is started.
        assertTrue(arguments().getBoolean("main"))
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    private fun becomePremium() {
        // The purchase is recorded on the store first, then initBilling runs again. The wait ends
        // once the app has written PREM=true into the PREFS preferences.
        StandInPlayStore.recordPurchase("premium_version", BillingClient.ProductType.INAPP)
        app.billingClient.initBilling()
        val prefs = app.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        waitFor("the purchase to reach PREM") { prefs.getBoolean("PREM", false) }
    }

    @Test
    fun premiumBatchPicksFilesAndZipsThemOnTheProcessScreen() {
        val home = startHome()
        becomePremium()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val a = File(downloads, "a.jpg").apply { writeText("first") }
        val b = File(downloads, "b.mp4").apply { writeText("second") }

        home.binding.btnBatchCompress.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the picker is started", started)
        assertEquals(FilePickerActivity::class.java.name, started.intent.component!!.className)
        // The picker type is passed as a raw int, and the test only checks that it is passed
        // unchanged.
        assertEquals(17, started.intent.getIntExtra("EXTRA_PICKER_TYPE", 0))

        // The picker returns the chosen URIs under SELECTED_PHOTOS, and receiveResult delivers
        // them to the activity as if the picker had finished.
        val picked = Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(a), Uri.fromFile(b)))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked)
        idle()
        // The selected files keep the order in which they were picked.
        assertEquals(listOf(a.absolutePath, b.absolutePath), activity.viewModel.selectedFiles!!.map { it.path })

        val outputs = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "FileCompress")
        // The zip file and the move to the result screen can happen in either order, so both are
        // awaited together.
        waitFor("the zip") { outputs.listFiles()?.any { it.name.endsWith(".zip") } == true && destination() == R.id.fragmentCompressResult }
        val zip = outputs.listFiles()!!.first { it.name.endsWith(".zip") }
        // Entries carry only file names, without their Download folder.
        ZipFile(zip).use { z -> assertEquals(setOf("a.jpg", "b.mp4"), z.entries().toList().map { it.name }.toSet()) }
    }

    @Test
    fun pickerClosedWithoutChoiceStaysHome() {
        val home = startHome()
        becomePremium()
        home.binding.btnBatchCompress.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK with no SELECTED_PHOTOS extra counts as no choice, so selectedFiles stays null
        // and home stays current.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(R.id.fragmentHome, destination())
        assertEquals(null, activity.viewModel.selectedFiles)
    }
}
