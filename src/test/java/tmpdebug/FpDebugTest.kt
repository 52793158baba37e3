package tmpdebug

import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.FileProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FpDebugTest {
    @Test
    fun debug() {
        val app = RuntimeEnvironment.getApplication()
        println("EXT " + Environment.getExternalStorageDirectory() + " canon " + Environment.getExternalStorageDirectory().canonicalPath)
        println("DOC " + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS))
        val info = app.packageManager.resolveContentProvider("pdffile.compressor.zip.unzip.files.video.compress.image.provider", PackageManager.GET_META_DATA)
        println("INFO " + info + " meta " + info?.metaData + " pkg " + app.packageName)
        println("META " + info?.loadXmlMetaData(app.packageManager, "android.support.FILE_PROVIDER_PATHS"))
        val f = File(Environment.getExternalStorageDirectory(), "Documents/x.zip"); f.parentFile!!.mkdirs(); f.writeText("x")
        try { println("URI " + FileProvider.getUriForFile(app, "pdffile.compressor.zip.unzip.files.video.compress.image.provider", f)) } catch (e: Exception) { e.printStackTrace(System.out) }
        val g = File(app.filesDir, "y.zip"); g.writeText("y")
        try { println("URI2 " + FileProvider.getUriForFile(app, "pdffile.compressor.zip.unzip.files.video.compress.image.provider", g)) } catch (e: Exception) { e.printStackTrace(System.out) }
    }
}
