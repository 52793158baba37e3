/*
 * Sealed outcomes of a file operation: a result Uri with its new size, an error, or progress.
 */
package app.files.model

import android.net.Uri

sealed class FileResult {
    data class Success(val file: Uri?, val fileNewSize: String) : FileResult()
    data class Error(val message: String = "") : FileResult()
    data class Progress(val progress: Int) : FileResult()
}
