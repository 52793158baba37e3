package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.FileItem

/**
 * Runs one search: each result goes to onResult in the collector's context as it is found, and
 * the whole sorted list is emitted once the walk is done.
 */
class Repository(private val searcher: FileSearcher, private val onResult: (FileSearcher.Result?) -> Unit) {
    val filesFlow: Flow<List<FileItem>> = flow {
        val found = ArrayList<FileItem>()
        // Collection ends only when the walk ends, so the sorted list is emitted once, after every
        // result.
        searcher.results().collect { result ->
            onResult(result)
            // A null result still reaches onResult but adds nothing, so the emitted list is then
            // empty.
            result?.let { found.add(it.file) }
        }
        emit(searcher.sort(found))
    }
}
