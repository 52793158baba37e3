package app.gallery

import android.net.Uri
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * Process-wide selection state shared by every screen; nothing here clears it.
 */
object SelectionManager {
    val selectedImages = ArrayList<Uri>()
    val selectedDocuments = ArrayList<Uri>()

    val themeRes: Int = R.style.LibAppTheme

    val isMultiSelect = true
    val isShowCamera: Boolean = true
    val maxImageCount: Int = Int.MAX_VALUE
    val maxVideoCount: Int = Int.MAX_VALUE
    val isShowVideoFolder: Boolean = true

    // -1 means no limit
    var selectionLimit = -1
    val spanCounts = LinkedHashMap<SpanType, Int>()

    /**
     * Assigned to requestedOrientation in BaseActivity.
     */
    val defaultSpan: Int = -1

    init {
        spanCounts[SpanType.FOLDER_SPAN] = 2
        spanCounts[SpanType.DETAIL_SPAN] = 3
    }

    /**
     * Type 1 is media and type 2 is a document; other types and null uris are ignored, as are
     * duplicates within the same list.
     */
    fun addSelection(uri: Uri?, type: Int) {
        // Once the limit is reached, further uris are dropped silently.
        if (uri != null && canSelectMore()) {
            if (!selectedImages.contains(uri) && type == 1) {
                selectedImages.add(uri)
            } else if (!selectedDocuments.contains(uri) && type == 2) {
                selectedDocuments.add(uri)
            }
        }
    }

    fun removeSelection(uri: Uri?, type: Int) {
        // A type-1 uri that is absent falls through to the document branch only if type is 2, so
        // nothing else is removed.
        if (type == 1 && selectedImages.contains(uri)) {
            selectedImages.remove(uri)
        } else if (type == 2) {
            selectedDocuments.remove(uri)
        }
    }

    fun addPaths(type: Int, paths: List<Uri>) {
        for (i in paths.indices) {
            addSelection(paths[i], type)
        }
    }

    fun canSelectMore(): Boolean {
        return selectionLimit == -1 || getSelectedCount() < selectionLimit
    }

    fun getSelectedCount(): Int {
        return selectedImages.size + selectedDocuments.size
    }
}
