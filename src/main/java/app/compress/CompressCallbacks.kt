package app.compress

import android.util.Log
import java.io.File

/**
 * Bridges the compression library's callback interface onto three plain lambdas.
 */
class CompressCallbacks(
    val onProgress: (Int) -> Unit,
    val onFile: (File) -> Unit,
    val onError: () -> Unit,
) : x9.a_2 {
    override fun a() {
    }

    override fun b(msg: String) {
        Log.e("Info", "Error: $msg")
        onError()
    }

    override fun c(progress: Float) {
        // Truncates rather than rounds: 99.9 becomes 99.
        val roundValue = progress.toInt()
        onProgress(roundValue)
    }

    override fun d() {
    }

    override fun e(path: String) {
        val file = File(path)
        onFile(file)
    }

}
