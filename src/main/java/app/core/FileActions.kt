package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Actions on an output file through other apps. */
object FileActions {
    /** Opens the file in a viewer for its type, with read access to the app's Uri. */
    @JvmStatic
    fun open(context: Context, uri: Uri) {
        // NEW_TASK lets a non-Activity context start the viewer. With no app for the type,
        // startActivity throws.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, context.getMimeType(uri) ?: "*/*")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }
}
