/*
 * Sealed states of a file list: loading, the loaded files, empty with a default message, or an
 * error.
 */
package app.files.model

import model.FileItem

sealed class FileListState {
    data class Loading(val any: Any?) : FileListState()
    data class Success(val files: List<FileItem>) : FileListState()
    data class Empty(val errorMsg: String = "Files not found") : FileListState()
    data class Error(val errorMsg: String) : FileListState()
}
