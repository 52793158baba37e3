/*
 * Adapts the video compressor's listener to three plain lambdas: whole-number progress, the
 * finished output file, and a failure signal.
 */
package app.compress

import android.util.Log
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import java.io.File

class CompressCallbacks(
    val onProgress: (Int) -> Unit,
    val onFile: (File) -> Unit,
    val onError: () -> Unit,
) : CompressionListener {
    /**
     * Start and cancellation are ignored, so a cancelled job calls neither onFile nor onError.
     */
    override fun onStart() {
    }

    override fun onFailure(msg: String) {
        Log.e("Info", "Error: $msg")
        onError()
    }

    override fun onProgress(progress: Float) {
        // toInt truncates toward zero, so 99.9 is reported as 99.
        val roundValue = progress.toInt()
        onProgress(roundValue)
    }

    override fun onCancelled() {
    }

    override fun onSuccess(path: String) {
        val file = File(path)
        onFile(file)
    }

}
