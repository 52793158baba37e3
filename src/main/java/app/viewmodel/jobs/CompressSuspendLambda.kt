/*
 * Compresses the file at fileDocument.path on the given scope and hands compressor three
 * callbacks. ProgressCallback posts progress, CopyFileAction saves the output and honours
 * deleteOriginal, and ResetStateAction posts an error.
 */
package app.viewmodel.jobs

import kotlinx.coroutines.CoroutineScope

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File

import model.FileItem

internal suspend fun CompressViewModel.compressFile(
    compressScope: CoroutineScope,
    fileDocument: FileItem,
    deleteOriginal: Boolean
) {
    val compressFile = File(fileDocument.path)
    compressor.compress(
        scope = compressScope,
        file = compressFile,
        onProgress = ProgressCallback(this),
        onFile = CopyFileAction(this, deleteOriginal, fileDocument),
        onError = ResetStateAction(this),
    )
}
