package search

import app.core.FileUtils
import app.files.model.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.FileItem
import settings.FileSettings
import java.io.File

/**
 * Walks the storage root for files of one kind ("img", "video", "doc" or "all") whose names
 * contain the query ("-" or blank: any name).
 */
class FileSearcher(
    private val startSortOrder: SortOrder,
    private val type: String,
    private val query: String,
    private val settings: FileSettings
) {
    /** Built by Hilt's ViewModelComponentImpl. */
    interface Factory {
        fun create(startSortOrder: SortOrder, type: String, query: String): FileSearcher
    }

    /** One match; isActualFile marks the file whose whole name is the query (it comes highlighted). */
    data class Result(val isActualFile: Boolean, val file: FileItem)

    /**
     * An empty nameQuery matches every file, since any name contains "".
     */
    private val nameQuery = if (query == "-") "" else query.trim()

    /** Each match as it is found, then null when nothing matched at all. */
    fun results(): Flow<Result?> = flow {
        /**
         * null comes only after the whole walk found nothing, so a collector sees it at most once,
         * as the last item.
         */
        if (walk(settings.storageRoot) == 0) emit(null)
    }.flowOn(Dispatchers.IO)

    private suspend fun FlowCollector<Result?>.walk(dir: File): Int {
        var found = 0
        // listFiles returns null for an unreadable directory, which counts as no matches instead
        // of failing the search.
        for (file in dir.listFiles() ?: return 0) {
            // Hidden entries are skipped: files, and whole directories with everything under them.
            if (file.name.startsWith(".")) continue
            if (file.isDirectory) {
                found += walk(file)
            } else if (file.name.contains(nameQuery, ignoreCase = true)) {
                // The name is tested first, so the mime lookup runs only for name matches.
                val mimeType = FileUtils.mimeType(file)
                if (!isOfType(mimeType)) continue
                val item = FileItem(
                    file.absolutePath, FileUtils.formatSize(file.length()), file.name, file.length(),
                    file.lastModified(), mimeType, FileUtils.formatDate(file.lastModified())
                )
                // An empty query never marks a file exact, even though every file matches it.
                val exact = nameQuery.isNotEmpty() && file.name.equals(nameQuery, ignoreCase = true)
                item.isHighlighted = exact
                emit(Result(exact, item))
                // Counts only files that passed both the name and the type filters.
                found++
            }
        }
        return found
    }

    /**
     * The else branch covers "all" and any other type value, keeping every file.
     */
    private fun isOfType(mimeType: String): Boolean = when (type) {
        "img" -> mimeType.startsWith("image/")
        "video" -> mimeType.startsWith("video/")
        "doc" -> mimeType == "application/pdf" || mimeType == "application/msword" ||
            mimeType == "application/rtf" || mimeType.startsWith("text/") ||
            mimeType.startsWith("application/vnd.ms-") ||
            mimeType.startsWith("application/vnd.openxmlformats-officedocument") ||
            mimeType.startsWith("application/vnd.oasis.opendocument")
        else -> true
    }

    /** Orders the matches as the search started: newest, by name, or largest first. */
    fun sort(files: List<FileItem>): List<FileItem> = when (startSortOrder) {
        // String order is case-sensitive, so "Zeta" sorts before "alpha".
        SortOrder.NAME -> files.sortedWith(compareBy { it.name })
        SortOrder.SIZE -> files.sortedByDescending { it.size }
        SortOrder.DATE -> files.sortedByDescending { it.date }
    }
}
