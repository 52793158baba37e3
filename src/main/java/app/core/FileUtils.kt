package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /** Bytes as text in the largest unit that keeps the number at or above 1, e.g. "12.3 KB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        // Negative sizes also give "0 B".
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // For example, 12595 gives 4.10 / 3.01 = 1.36, so group 1. Anything from 1024^5 up is
        // capped at TB.
        val group = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt().coerceAtMost(units.size - 1)
        // 12595 / 1024 = 12.3, so "12.3 KB". DecimalFormat uses the default locale's separators.
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group.toDouble())) + " " + units[group]
    }

    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).format(Date(time))

    /** The MIME type from the file's extension, the wildcard type when the extension is unknown. */
    @JvmStatic
    fun mimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
}

/** The type the content resolver reports for the uri, else the one its extension gives. */
fun Context.getMimeType(uri: Uri): String? = contentResolver.getType(uri)
    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.ROOT))

fun Context.shareUri(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = getMimeType(uri) ?: "*/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // NEW_TASK is set on the chooser so a non-Activity context can start it. The read grant
    // travels on the inner intent with the uri.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
