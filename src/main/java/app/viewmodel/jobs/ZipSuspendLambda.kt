package app.viewmodel.jobs

import android.media.MediaScannerConnection
import android.os.Environment

import androidx.core.content.FileProvider

import app.core.FileUtils
import model.FileItem as CompressFile
import app.files.model.FileResult
import app.history.HistoryEntity

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File

import net.lingala.zip4j.ZipFile

internal suspend fun CompressViewModel.zipFile(fileDocument: CompressFile, deleteOriginal: Boolean) {
    var progress = 0
    // Progress is paced by time: 10 steps of 100 ms reach 10, then 90 steps of 50 ms reach 100.
    repeat(10) {
        kotlinx.coroutines.delay(100)
        ++progress
        compressResult.postValue(FileResult.Progress(progress))
    }
    val downloadDir = zipUtil.context.filesDir.absolutePath
    val fileToZip = File(fileDocument.path)
    val outFile =
        "$downloadDir/compressed_${FileUtils.formatDate(System.currentTimeMillis()).replace(":", "_").replace(".", "_").replace(" ", "_")}_${fileToZip.nameWithoutExtension}.zip"
    val outputFile = File(outFile)
    val zipFile = ZipFile(outputFile)
    zipFile.addFile(fileToZip)
    // The zip is built under filesDir, and its public destination is Documents/FileCompress with
    // the same name.
    val uploadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/FileCompress/" + outputFile.name
    val uploadFile = File(uploadPath)
    outputFile.copyTo(uploadFile)
    MediaScannerConnection.scanFile(application, arrayOf(uploadFile.toString()), null, ZipScanListener())
    // After this only uploadFile is read, so the filesDir zip is no longer needed.
    outputFile.delete()
    repeat(90) {
        kotlinx.coroutines.delay(50)
        ++progress
        compressResult.postValue(
            FileResult.Progress(progress)
        )
    }
    // The size comes from uploadFile because outputFile has already been deleted.
    val outputSize = FileUtils.formatSize(uploadFile.length())
    if (deleteOriginal) {
        val originalFile = File(fileDocument.path)
        originalFile.delete()
    }
    // The authority must match the FileProvider the app declares, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(application, "pdffile.compressor.zip.unzip.files.video.compress.image" + ".provider", uploadFile)
    compressResult.postValue(
        FileResult.Success(
            file = uri,
            fileNewSize = outputSize,
        )
    )
    // The history row keeps the FileProvider URI string, not the file path.
    database.historyDao().insert(
        HistoryEntity(
            id = null,
            filePath = uri.toString(),
            time = System.currentTimeMillis()
        )
    )
}
