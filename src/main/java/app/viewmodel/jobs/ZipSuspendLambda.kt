package app.viewmodel.jobs

import android.media.MediaScannerConnection
import android.os.Environment

import androidx.core.content.FileProvider

import app.core.FileUtils
import app.document.CompressFile
import app.files.model.FileResult
import app.history.HistoryEntity

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File

import jc.c_2

import uc.i
import uc.m_2

import yc.a_2

internal suspend fun CompressViewModel.zipFile(fileDocument: CompressFile, deleteOriginal: Boolean) {
    var progress = 0
    // Progress is paced by time: 10 steps of 100 ms reach 10, then 90 steps of 50 ms reach 100.
    repeat(10) {
        kotlinx.coroutines.delay(100)
        ++progress
        compressResult.j(FileResult.Progress(progress))
    }
    val downloadDir = zipUtil.context.filesDir.absolutePath
    val fileToZip = File(fileDocument.path)
    val outFile =
        "$downloadDir/compressed_${i.j(i.j(i.j(FileUtils.formatDate(System.currentTimeMillis()), ":", "_"), ".", "_"), " ", "_")}_${m_2.G(fileToZip.name)}.zip"
    val outputFile = File(outFile)
    val zipFile = a_2(outputFile)
    zipFile.b(fileToZip)
    // The zip is built under filesDir, and its public destination is Documents/FileCompress with
    // the same name.
    val uploadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/FileCompress/" + outputFile.name
    val uploadFile = File(uploadPath)
    c_2.i(outputFile, uploadFile)
    MediaScannerConnection.scanFile(application, arrayOf(uploadFile.toString()), null, ZipScanListener())
    // After this only uploadFile is read, so the filesDir zip is no longer needed.
    outputFile.delete()
    repeat(90) {
        kotlinx.coroutines.delay(50)
        ++progress
        compressResult.j(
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
    compressResult.j(
        FileResult.Success(
            uri = uri,
            outputSize = outputSize,
        )
    )
    // The history row keeps the FileProvider URI string, not the file path.
    database.historyDao().insert(
        HistoryEntity(
            id = null,
            path = uri.toString(),
            timestamp = System.currentTimeMillis()
        )
    )
}
