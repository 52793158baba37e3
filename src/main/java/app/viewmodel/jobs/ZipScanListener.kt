package app.viewmodel.jobs

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs the finished media scan of a zip of one file. */
class ZipScanListener : MediaScannerConnection.OnScanCompletedListener {
    /**
     * uri is null when the scan failed. Both values are logged as they arrive.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("Info", "Scanned zip $path: $uri")
    }
}

/** Logs the finished media scan of a zip of several files. */
class ScanCompletedCallback : MediaScannerConnection.OnScanCompletedListener {
    /**
     * Same as ZipScanListener, but for a zip of several files.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("Info", "Scanned files zip $path: $uri")
    }
}
