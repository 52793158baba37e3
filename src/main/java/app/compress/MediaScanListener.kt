package app.compress

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs each finished media scan of a copied output. */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    /**
     * Either argument may be null, and the string template then prints it as "null".
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("Info", "Scanned $path: $uri")
    }
}
