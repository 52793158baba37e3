package model

import android.net.Uri
import java.io.File
import java.io.Serializable

/**
 * A file on storage as the search list, the compress screens and the zip jobs see it.
 */
data class FileItem(
    val path: String,
    val sizeText: String,
    val name: String,
    val size: Long,
    val date: Long,
    val mimeType: String,
    val dateText: String
) : Serializable {
    /**
     * Computed from path on each read, so it has no field of its own.
     */
    val uri: Uri get() = Uri.fromFile(File(path))
    /**
     * Declared outside the constructor, so equals and hashCode ignore it, and copy() resets it to
     * false.
     */
    var isHighlighted = false
}
