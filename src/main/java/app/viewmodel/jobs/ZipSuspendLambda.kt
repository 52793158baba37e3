/*
 * Zips one file with zip4j in app storage, copies the archive to the public Documents/FileCompress
 * folder and deletes the private copy. It then posts Success with a FileProvider Uri and records a
 * history row. Progress is paced by delays, not by the work: ten 100 ms steps before zipping post
 * 1 to 10, and ninety 50 ms steps after post 11 to 100.
 */
package app.viewmodel.jobs

import android.media.MediaScannerConnection
import android.os.Environment

import androidx.core.content.FileProvider

import app.core.FileUtils
import model.FileItem
import app.files.model.FileResult
import app.history.HistoryEntity

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File

import net.lingala.zip4j.ZipFile

internal suspend fun CompressViewModel.zipFile(fileDocument: FileItem, deleteOriginal: Boolean) {
    var progress = 0
    repeat(10) {
        kotlinx.coroutines.delay(100)
        ++progress
        compressResult.postValue(FileResult.Progress(progress))
    }
    val filesDir = contextHolder.context.filesDir.absolutePath
    val fileToZip = File(fileDocument.path)
    // Colons, dots and spaces in the formatted time become underscores, so a source named
    // report.pdf ends as compressed_<time>_report.zip.
    val outputPath =
        "$filesDir/compressed_${FileUtils.formatDate(System.currentTimeMillis()).replace(":", "_").replace(".", "_").replace(" ", "_")}_${fileToZip.nameWithoutExtension}.zip"
    val outputFile = File(outputPath)
    val zipFile = ZipFile(outputFile)
    zipFile.addFile(fileToZip)
    val publicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/FileCompress/" + outputFile.name
    val publicFile = File(publicPath)
    // copyTo keeps its default overwrite=false, so it throws if a file with this name already
    // exists in the public folder.
    outputFile.copyTo(publicFile)
    MediaScannerConnection.scanFile(application, arrayOf(publicFile.toString()), null, ZipScanListener())
    // After this only publicFile is read, so the filesDir zip is no longer needed.
    outputFile.delete()
    repeat(90) {
        kotlinx.coroutines.delay(50)
        ++progress
        compressResult.postValue(
            FileResult.Progress(progress)
        )
    }
    // The size comes from publicFile because outputFile has already been deleted.
    val outputSize = FileUtils.formatSize(publicFile.length())
    // The original is deleted only after the public copy exists and has been measured.
    if (deleteOriginal) {
        val originalFile = File(fileDocument.path)
        originalFile.delete()
    }
    val uri = FileProvider.getUriForFile(application, "pdffile.compressor.zip.unzip.files.video.compress.image" + ".provider", publicFile)
    compressResult.postValue(
        FileResult.Success(
            file = uri,
            fileNewSize = outputSize,
        )
    )
    // The history entry stores the FileProvider Uri string, not the file path.
    database.historyDao().insert(
        HistoryEntity(
            id = null,
            filePath = uri.toString(),
            time = System.currentTimeMillis()
        )
    )
}
