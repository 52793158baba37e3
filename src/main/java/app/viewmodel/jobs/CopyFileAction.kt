/*
 * Runs when compression yields a file and turns it into a saved, reported result. The output is
 * first copied into MediaStore. Videos are inserted and streamed by hand; every other type goes
 * through copyToGallery. The outcome is posted on the model's compressResult, and on success a
 * history row is written through the model's database.
 */
package app.viewmodel.jobs

import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import app.compress.MediaScanListener
import app.core.FileUtils
import model.FileItem
import app.files.model.FileResult
import app.history.HistoryEntity

import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel

import java.io.File
import java.io.FileInputStream

class CopyFileAction(
    private val model: CompressViewModel,
    private val deleteOriginal: Boolean,
    private val fileDocument: FileItem
) : Function1<File, Unit> {
    override fun invoke(compressedFile: File) {
        // The size is read before copying because the video branch deletes compressedFile
        // afterwards, and the length of a deleted file reads as 0.
        val compressedFileSize = FileUtils.formatSize(compressedFile.length())
        // The value of the when below becomes savedUri: a content Uri on success, otherwise null.
        val savedUri = with(model.mediaStoreSaver) {
            Log.e("Info", "Copying file ${compressedFile.name}")
            when {
                // mimeType is checked by prefix, so "video/mp4" and any other "video/..." type
                // take this branch.
                FileUtils.mimeType(compressedFile).startsWith("video/") -> {
                    try {
                        var contentUri: Uri
                        val context =  context
                        val contentValues = ContentValues().apply {
                            // RELATIVE_PATH exists only from Q on; on older versions no folder is
                            // given here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put(
                                    MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/FileCompress"
                                )
                            }
                            put(MediaStore.MediaColumns.TITLE, compressedFile.name)
                            put(MediaStore.MediaColumns.DISPLAY_NAME, compressedFile.name)
                            put(MediaStore.MediaColumns.MIME_TYPE, FileUtils.mimeType(compressedFile))
                            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // IS_PENDING 1 keeps the entry hidden from other apps while bytes
                                // are still being written; it is reset to 0 once the copy ends.
                                put(MediaStore.MediaColumns.IS_PENDING, 1)
                            }
                        }
                        // MediaStore.Video.Media.EXTERNAL_CONTENT_URI for Video File
                        val uri = context.contentResolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                        )

                        // insert returns null on failure; that null then becomes savedUri.
                        if (uri == null) {
                            Log.e("Info", "Failed to copy video ")
                            null

                        } else {
                            val fileInputStream = FileInputStream(compressedFile)
                            contentUri = uri
                            fileInputStream.use {
                                // The copy uses 1024-byte chunks. read returns -1 at end of
                                // stream, so the loop stops on any value not above 0. Both streams
                                // are closed by use, even if a write throws.
                                context.contentResolver.openOutputStream(contentUri)!!.use { outputStream ->
                                    val buffer = ByteArray(1024)
                                    var bytesRead: Int

                                    while (fileInputStream.read(buffer).also { bytesRead = it } > 0) {
                                        outputStream.write(buffer, 0, bytesRead)
                                    }
                                }
                            }
                            val values = ContentValues()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Clearing IS_PENDING publishes the finished entry; before Q the
                                // flag was never set, so nothing needs clearing.
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                context.contentResolver.update(contentUri, values, null, null)
                            }
                            // Three scan requests follow, all built from contentUri's encoded
                            // path: one with a MediaScanListener, one broadcast of
                            // ACTION_MEDIA_SCANNER_SCAN_FILE carrying a file Uri, and one with no
                            // listener.
                            MediaScannerConnection.scanFile(context.applicationContext,
                                arrayOf(contentUri.getEncodedPath()),
                                null as Array<String?>?,
                                MediaScanListener())
                            val mediaScanIntent =
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            val scannedFile = File(contentUri.getEncodedPath())
                            val fileUri = Uri.fromFile(scannedFile)
                            mediaScanIntent.setData(fileUri)
                            context.sendBroadcast(mediaScanIntent)
                            val scanPaths = arrayOf(fileUri.path)
                            MediaScannerConnection.scanFile(context, scanPaths, null as Array<String?>?, null)
                            Log.e("Info", "File copied")
                            // Only this branch removes the temporary compressed file; the result
                            // of delete is ignored.
                            compressedFile.delete()

                            contentUri
                        }
                    } catch (e: Throwable) {
                        // Any failure here, including a null output stream from openOutputStream,
                        // makes savedUri null.
                        e.printStackTrace()
                        null
                    }

                }
                // Images and all other types both call copyToGallery, so only videos differ in how
                // they are saved.
                FileUtils.mimeType(compressedFile).startsWith("image/") -> {
                    copyToGallery(compressedFile)
                }
                else -> {copyToGallery(compressedFile)
                }
            }
        }

        Log.e("Info", "File external compressed: Size$savedUri")
        // A copy that did not reach MediaStore is a failure: the original stays and no history row
        // is written.
        if (savedUri == null) return model.compressResult.postValue(FileResult.Error())
        // Delete the old file
        if (deleteOriginal) {
            // The source is removed only after savedUri is non-null, so a failed save never loses
            // the original.
            val originalFile = File(fileDocument.path)
            originalFile.delete()
        }
        // postValue is used because this runs off the main thread. The size string is the one
        // measured before copying.
        model.compressResult.postValue(
            FileResult.Success(
                file = savedUri,
                fileNewSize = compressedFileSize,
            )
        )
        // The stored path is savedUri's string form.
        model.database.historyDao().insert(
            HistoryEntity(
                id = null,
                filePath = savedUri.toString(),
                time = System.currentTimeMillis()
            )
        )

    }
}
