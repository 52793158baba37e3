/*
 * ContentProvider DeviceMediaStore, registered under MediaStore.AUTHORITY, receives the view
 * model's media-store inserts. Each insert creates a real file and lets writes to the returned row
 * URI land in that file. CompressViewModelTest builds CompressViewModel directly, with a plain
 * Application, an in-memory Room database, and the Compressor, holder and saver it passes in.
 * Every compressResult value is collected in seen. A test starts one operation and pumps the main
 * looper until a result other than Progress arrives. It then checks the output file, the history
 * row, and whether the source survived.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.compress.AppContextHolder
import app.compress.Compressor
import app.compress.MediaStoreSaver
import app.core.FileUtils
import app.files.model.FileResult
import model.FileItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import javax.imageio.ImageIO

/**
 * The device's media store as far as the app uses it: an insert creates the file
 * RELATIVE_PATH/DISPLAY_NAME on external storage, and the written bytes land in that file.
 */
class DeviceMediaStore : ContentProvider() {
    /**
     * Row ids map to created files and are numbered from 1 in insert order. Tests look up the
     * output with ContentUris.parseId of the result URI.
     */
    val files = mutableMapOf<Long, File>()
    /** A full or failing store refuses the insert: it returns null. */
    var refuse = false

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (refuse) return null
        // The file path is RELATIVE_PATH/DISPLAY_NAME under the storage root that setUp places
        // above the public folders. An insert without values throws here.
        val file = File(
            Environment.getExternalStorageDirectory(),
            values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" +
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        )
        file.parentFile!!.mkdirs()
        file.createNewFile()
        // The key is computed before the map grows, so it matches the row id made on the next
        // line. For example, on the third insert the size is 2, so the key is 3 and the row id is
        // 3.
        files[files.size + 1L] = file
        val row = ContentUris.withAppendedId(uri, files.size.toLong())
        // ShadowContentResolver returns a stream to this file whenever openOutputStream is called
        // on the row URI.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { FileOutputStream(file) }
        return row
    }

    /**
     * update always reports one row changed. query and getType return null, and delete reports
     * none, because the tests read results only through the files map.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/**
 * A plain Application replaces App, so none of App's own start-up runs. The view model gets every
 * dependency through its constructor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompressViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var storage: File
    private lateinit var documents: File
    private lateinit var media: DeviceMediaStore
    private lateinit var database: AppDatabase
    private lateinit var model: CompressViewModel
    /**
     * These are all values posted to compressResult, in order, with Progress included.
     */
    private val seen = mutableListOf<FileResult>()

    @Before
    fun setUp() {
        // On a device the public folders sit under the storage root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        storage = Environment.getExternalStorageDirectory()
        documents = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "FileCompress")
        // FileProvider keeps its roots for the process; each test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        media = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // Main-thread queries are allowed so historyPaths can read the DAO directly from the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        model = CompressViewModel(app, Compressor(app), AppContextHolder(app), MediaStoreSaver(app), database)
        // observeForever needs no lifecycle owner. Values are delivered on the main thread, so
        // they reach seen only as the looper is idled.
        model.compressResult.observeForever { seen.add(it) }
    }

    @After
    fun tearDown() {
        // This stops any job still running before the database it writes to closes.
        model.cancelCompression()
        database.close()
    }

    /**
     * Without bytes, no file is created, so the size and time are 0. The error tests use this to
     * pass a file that cannot be read.
     */
    private fun item(path: String, bytes: ByteArray? = null): FileItem {
        val file = File(storage, path)
        if (bytes != null) file.apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        return FileItem(file.path, FileUtils.formatSize(file.length()), file.name, file.length(),
            file.lastModified(), FileUtils.mimeType(file), FileUtils.formatDate(file.lastModified()))
    }

    private fun photo(path: String): FileItem {
        val file = File(storage, path).apply { parentFile!!.mkdirs() }
        val image = BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB)
        // Each pixel's colour comes from its coordinates, so ImageIO writes a full 1600×1200
        // decodable JPEG.
        for (x in 0 until 1600) for (y in 0 until 1200) image.setRGB(x, y, (x * 7 + y * 13) * 2654435761L.toInt())
        ImageIO.write(image, "jpg", file)
        return item(path)
    }

    /** Lets the main thread deliver what the work posts, until a result that is not progress. */
    private fun awaitEnd(timeoutMs: Long = 40_000): FileResult {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first result that is not Progress ends the wait, whether it is a success or an
            // error.
            seen.lastOrNull { it !is FileResult.Progress }?.let { return it }
            Thread.sleep(20)
        }
        fail("no result in time: $seen")
        // JUnit's fail returns void, so this throw gives the function a FileResult return on every
        // path.
        throw IllegalStateException()
    }

    private fun awaitSuccess(): FileResult.Success =
        awaitEnd().let { it as? FileResult.Success ?: throw AssertionError("expected success, got $it") }

    /** The history rows, once written: the row follows the success by a moment. */
    private fun historyPaths(): List<String> {
        val end = System.currentTimeMillis() + 2_000
        // The wait lasts at most two seconds, and the rows are returned either way. An empty list
        // means no history row, but it costs the full two seconds.
        while (database.historyDao().getAll().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        return database.historyDao().getAll().map { it.filePath }
    }

    @Test
    fun compressesAnImageIntoTheGalleryFolderAndKeepsTheOriginal() {
        val source = photo("Download/photo.jpg")

        model.compressOnly(source, false)
        val result = awaitSuccess()

        val output = media.files[ContentUris.parseId(result.file!!)]!!
        // Compressed images go to DCIM/FileCompress through the media store, not to Documents.
        assertEquals(File(storage, "DCIM/FileCompress"), output.parentFile)
        assertTrue(output.name.startsWith("compressed_") && output.name.endsWith("_photo.jpg"))
        assertTrue(output.length() > 0)
        assertEquals(FileUtils.formatSize(output.length()), result.fileNewSize)
        assertEquals(listOf(result.file.toString()), historyPaths())
        // compressOnly was told not to delete, so the source stays.
        assertTrue(File(source.path).exists())
        // At least one Progress must come before the success.
        assertTrue(seen.any { it is FileResult.Progress })
    }

    @Test
    fun compressesAVideoAndDeletesTheOriginalWhenAsked() {
        val source = item("Movies/clip.mp4", ByteArray(300_000) { (it % 251).toByte() })

        model.compressOnly(source, true)
        val result = awaitSuccess()

        val output = media.files[ContentUris.parseId(result.file!!)]!!
        assertEquals(File(storage, "DCIM/FileCompress"), output.parentFile)
        // The output has exactly the input's 300,000 bytes, and the size text is formatted from
        // that number.
        assertEquals(300_000L, output.length())
        assertEquals(FileUtils.formatSize(300_000L), result.fileNewSize)
        assertEquals(listOf(result.file.toString()), historyPaths())
        // With delete=true, the source is removed once the copy is saved.
        assertFalse(File(source.path).exists())
    }

    @Test
    fun zipsOneFileIntoDocumentsAndDeletesTheOriginalWhenAsked() {
        val content = "%PDF-1.4 report".repeat(2000).toByteArray()
        val source = item("Download/report.pdf", content)

        model.processAndZip(source, true)
        val result = awaitSuccess()

        val zip = documents.listFiles()!!.single()
        assertTrue(zip.name.startsWith("compressed_") && zip.name.endsWith("_report.zip"))
        // The archive holds report.pdf byte for byte, under its bare file name.
        ZipFile(zip).use { assertEquals(content.toList(), it.getInputStream(it.getEntry("report.pdf")).readBytes().toList()) }
        assertEquals(FileUtils.formatSize(zip.length()), result.fileNewSize)
        // Zip outputs are shared through the FileProvider authority, whereas compressOnly returns
        // media-store row URIs.
        assertEquals("pdffile.compressor.zip.unzip.files.video.compress.image.provider", result.file!!.authority)
        assertEquals(listOf(result.file.toString()), historyPaths())
        assertFalse(File(source.path).exists())
    }

    @Test
    fun zipsSeveralFilesIntoOneArchiveAndKeepsThem() {
        val sources = listOf(
            item("Download/a.pdf", ByteArray(5000) { 1 }),
            item("Download/b.txt", "notes".toByteArray()),
            item("Movies/c.mp4", ByteArray(9000) { 2 })
        )

        model.zipFiles(sources)
        val result = awaitSuccess()

        val zip = documents.listFiles()!!.single()
        // Several files go into one archive whose name ends in _compressed_files.zip, with one
        // entry per source named by file name.
        assertTrue(zip.name.endsWith("_compressed_files.zip"))
        ZipFile(zip).use { archive ->
            assertEquals(setOf("a.pdf", "b.txt", "c.mp4"), archive.entries().toList().map { it.name }.toSet())
        }
        assertEquals(FileUtils.formatSize(zip.length()), result.fileNewSize)
        assertEquals(listOf(result.file.toString()), historyPaths())
        // zipFiles takes no delete flag, and every source remains.
        assertTrue(sources.all { File(it.path).exists() })
    }

    @Test
    fun cancelStopsTheWorkBeforeAnyOutput() {
        val source = item("Download/report.pdf", ByteArray(4000) { 3 })

        model.processAndZip(source, true)
        val end = System.currentTimeMillis() + 5_000
        // The loop waits up to five seconds for the first Progress, so cancelling hits a job that
        // has started.
        while (seen.none { it is FileResult.Progress } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        model.cancelCompression()
        // The two-second sleep gives a job that ignored cancelling time to post a result or write
        // a file, which the checks below would catch.
        Thread.sleep(2_000)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.compressJob!!.isCancelled)
        // Only Progress values were posted: no success and no error.
        assertTrue(seen.all { it is FileResult.Progress })
        assertFalse(documents.exists() && documents.listFiles()!!.isNotEmpty())
        assertTrue(historyPaths().isEmpty())
        // The delete was asked for, but the source survives because the work stopped before any
        // output.
        assertTrue(File(source.path).exists())
    }

    @Test
    fun aFileThatCannotBeReadEndsOnTheErrorPath() {
        model.compressOnly(item("Download/gone.jpg"), true)
        assertTrue(awaitEnd() is FileResult.Error)

        // Clearing seen makes awaitEnd wait for the second call's own result, instead of finding
        // the first error.
        seen.clear()
        model.processAndZip(item("Download/gone.pdf"), false)
        assertTrue(awaitEnd() is FileResult.Error)

        assertTrue(historyPaths().isEmpty())
    }

    @Test
    fun aCopyTheMediaStoreRefusesEndsOnTheErrorPathAndKeepsTheOriginal() {
        // With refuse set, every insert returns null, just as a full store would.
        media.refuse = true
        val source = item("Movies/clip.mp4", ByteArray(3000) { 4 })

        model.compressOnly(source, true)

        assertTrue(awaitEnd() is FileResult.Error)
        // The source is kept despite delete=true, because the copy was never saved.
        assertTrue(File(source.path).exists())
        assertTrue(historyPaths().isEmpty())
    }
}
