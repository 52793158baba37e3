/*
 * Copies a finished file into the shared media store under DCIM/FileCompress, deletes the private
 * copy and returns the new content URI. It inserts a row with name, MIME type and time, streams
 * the bytes into it, clears the pending flag on Android 10 and later, then asks the media scanner
 * to index it. Any exception is caught, and the method returns null.
 */
package app.compress

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.core.FileUtils
import java.io.File
import java.io.FileInputStream

class MediaStoreSaver(val context: Context) {

    fun copyToGallery(
        file: File,
    ): Uri? {

        return try {

            val contentResolver = context.contentResolver

            val downloadDetails = ContentValues().apply {
                // RELATIVE_PATH exists only from Android 10, so older versions get the store's
                // default location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + "/FileCompress"
                    )
                }

                put(
                    MediaStore.MediaColumns.TITLE,
                    file.name
                )
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    file.name
                )
                put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    FileUtils.mimeType(file)
                )
                put(
                    MediaStore.MediaColumns.DATE_TAKEN,
                    System.currentTimeMillis()
                )

                // IS_PENDING hides the row from other apps while its bytes are written. The update
                // after the copy clears it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }

            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, downloadDetails)

            // If insert gives no row, nothing is written and the source file is kept.
            if (uri == null) {
                Log.e("Info", "Failed to copy image ")
                return null
            }
            // Writing the media
            FileInputStream(file).use { inputStream ->
                contentResolver.openOutputStream(uri)!!.use { outputStream ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream. The loop copies at most 1024 bytes per
                    // pass and stops at the first read that is not positive.
                    while (inputStream.read(buf).also { len = it } > 0) {
                        outputStream.write(buf, 0, len)
                    }
                }
            }

            ContentValues().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, this, null, null)
                }
            }

            // The scan requests are not awaited; the method returns before MediaScanListener or
            // the broadcast's receivers run.
            MediaScannerConnection.scanFile(
                context.applicationContext,
                arrayOf(uri.encodedPath),
                null, MediaScanListener()
            )

            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(File(uri.encodedPath!!))
            mediaScanIntent.data = contentUri
            context.sendBroadcast(mediaScanIntent)

            MediaScannerConnection.scanFile(context, arrayOf(contentUri.path), null, null)

            Log.e("Info", "File copied")
            // The source is deleted only after the copy succeeds, so the returned URI is the only
            // remaining handle to the content.
            file.delete()
            uri

        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    }

}
