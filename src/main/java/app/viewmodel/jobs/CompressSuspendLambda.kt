package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File

import app.document.CompressFile

internal suspend fun CompressViewModel.compressFile(
    compressScope: CoroutineScope,
    fileDocument: CompressFile,
    deleteOriginal: Boolean
) {
    val compressFile = File(fileDocument.path)
    // The result comes back through callbacks: progress, success (copy out, optionally delete the
    // original) or failure (an error state).
    preferences.compress(
        scope = compressScope,
        actualFile = compressFile,
        onProgress = ProgressCallback(this),
        onSuccess = CopyFileAction(this, deleteOriginal, fileDocument),
        onFailure = ResetStateAction(this),
    )
}
