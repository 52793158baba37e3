/*
 * Holds state shared by the activity and its screens: the permission checker, the current file
 * selection, the output URI and a navigation event flow.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel

import model.FileItem

import kotlinx.coroutines.flow.MutableStateFlow

import app.files.model.NavigationEvent

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.compress.StoragePermissionChecker

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until MainActivity.onCreate assigns it.
     */
    var permissionChecker: StoragePermissionChecker? = null
    var adListener: FileItem? = null
    var selectedFiles: List<FileItem>? = null
    var selectedFile: FileItem? = null
    var outputUri: Uri? = null

    /**
     * Seeded with a Main event carrying the app name, so collectors receive a value immediately.
     */
    private val _navigationEvent = MutableStateFlow<NavigationEvent>(NavigationEvent.Main(application.getString(R.string.app_name)))
    val navigationEvent: MutableStateFlow<NavigationEvent> get() = _navigationEvent
}
