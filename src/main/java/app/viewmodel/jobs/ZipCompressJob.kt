/*
 * Zips the given files into an archive with a timestamped name in internal storage. It then copies
 * the archive to a FileCompress folder under the public Documents directory, asks the media
 * scanner to index that copy and deletes the internal archive. Progress is posted to
 * `compressResult` as values 1 to 100, followed by Success with a FileProvider URI and the
 * formatted size of the public copy. Last, a history row holding that URI string and the current
 * time is inserted. The size and URI are read from the public file, so the copy must succeed
 * before those steps.
 */
package app.viewmodel.jobs

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.content.FileProvider
import app.core.FileUtils.formatDate
import app.core.FileUtils.formatSize
import app.files.model.FileResult
import app.history.HistoryEntity
import java.io.File
import kotlinx.coroutines.delay
import model.FileItem
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel
import net.lingala.zip4j.ZipFile

class ZipCompressJob(
    private val viewModel: CompressViewModel,
    private val files: List<FileItem>
) {
    suspend fun run() {
        // `postValue` can be called off the main thread. Only the latest value posted before the
        // main thread runs may be delivered, so observers can skip some steps.
        val progress = { i: Int -> viewModel.compressResult.postValue(FileResult.Progress(i)) }
        var progressValue = 0
        // Progress is partly simulated: ten steps before zipping, ninety after it.
        repeat(10) {
            delay(100)
            progress(++progressValue)
        }

        val inputFiles: List<File> = files.map { File(it.path) }

        // Colons, dots and spaces in the formatted time are replaced by underscores so none of
        // them end up in the file name.
        val outputZipPath =
            viewModel.contextHolder.context.filesDir.absolutePath + "/compressed_" + formatDate(System.currentTimeMillis()).replace(
                ":",
                "_"
            ).replace(".", "_").replace(" ", "_") + "_compressed_files.zip"
        val outputZipFile = File(outputZipPath)
        for (file in inputFiles) {
            // A new ZipFile is created for each file on the same output file.
            ZipFile(outputZipFile).addFile(file)
        }
        val publicZip = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/FileCompress/" + outputZipFile.name
        )
        // Kotlin's `copyTo` creates missing parent folders. Without overwrite it throws if the
        // target exists, which ends `run` before any Success is posted.
        outputZipFile.copyTo(publicZip)
        // The scan runs asynchronously; `run` continues without waiting for the callback.
        MediaScannerConnection.scanFile(
            viewModel.application,
            arrayOf(publicZip.toString()),
            null,
            ScanCompletedCallback()
        )
        outputZipFile.delete()


        // These 90 steps take the counter from 10 to 100.
        repeat(90) {
            delay(50)
            progress(++progressValue)
        }

        val size = formatSize(publicZip.length())
        // The authority must match a FileProvider declared for the app, and the public path must
        // be covered by its paths. Otherwise `getUriForFile` throws.
        val uri = FileProvider.getUriForFile(
            viewModel.application,
            "pdffile.compressor.zip.unzip.files.video.compress.image.provider",
            publicZip
        )
        viewModel.compressResult.postValue(
            FileResult.Success(
                uri, size
            )
        )
        viewModel.database.historyDao().insert(
            HistoryEntity(null, uri.toString(), System.currentTimeMillis())
        )
    }
}
