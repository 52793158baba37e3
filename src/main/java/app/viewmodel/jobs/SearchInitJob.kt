/*
 * Collects the repository's file flow and copies each emitted list into the view model's cached
 * results and UI state. Failures inside the flow are turned into an Error state when the exception
 * has a message. Anything thrown around collection, such as a null repository at the `!!`, is only
 * printed. `run` suspends for as long as the flow keeps emitting, so callers must launch it in a
 * coroutine.
 */
package app.viewmodel.jobs

import android.util.Log
import app.files.model.FileListState
import kotlinx.coroutines.flow.catch
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel

class SearchInitJob(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        try {
            viewModel.repository!!.filesFlow.catch { e ->
                e.message?.let { FileListState.Error(it) }?.let { viewModel.uiState.setValue(it) }
                e.printStackTrace()
            }.collect { list ->
                Log.e("Info", "Collected::::")
                // An empty list also empties the cached results, so a later sort shows no old files.
                if (list.isNotEmpty()) {
                    // Clearing before adding replaces the cache rather than appending to it, so it
                    // always matches the latest emission.
                    viewModel.results.clear()
                    viewModel.results.addAll(list)
                    viewModel.uiState.setValue(FileListState.Success(list))
                } else {
                    viewModel.results.clear()
                    viewModel.uiState.setValue(FileListState.Empty())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
